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

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexRange)) {
            return false;
        }
        IndexRange other = (IndexRange) obj;
        return isEmpty() && other.isEmpty()
                || this.first == other.first && this.last == other.last && this.step == other.step;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
    }

    @Override
    public final String toString() {
        return this.step == 1 ? this.first + ".." + this.last : this.first + ".." + this.last + " step " + this.step;
    }
}
