package unnamed;

/**
 * A plain pair of two values (despite the name, not keymap logic).
 */
public final class KeymapEntry {
    public final Object first;
    public final Object second;

    public KeymapEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
