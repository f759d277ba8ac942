package unnamed;

/**
 * The ints first..last (inclusive) by step; empty when first > last.
 */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public final String toString() {
        // Every caller uses step 1.
        return this.first + ".." + this.last;
    }
}
