package unnamed;

/**
 * How a column packs its children: spacing dp apart, the group offset by offset(free px left).
 */
public interface VerticalArrangement {
    float spacing();

    int offset(int freeSpace);
}
