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

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeymapEntry && CommonUtils.areEqual(this.first, ((KeymapEntry) obj).first)
                && CommonUtils.areEqual(this.second, ((KeymapEntry) obj).second);
    }

    @Override
    public final int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
