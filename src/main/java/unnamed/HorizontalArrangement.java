package unnamed;

/**
 * How a row packs its children: spacing dp apart, the group offset by offset(free px left).
 */
public interface HorizontalArrangement {
    float spacing();

    int offset(int freeSpace);
}
