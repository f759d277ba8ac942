/*
 * A closed float interval whose equality compares both bounds with == and whose hash combines the
 * bit patterns of both bounds.
 */
package unnamed;

/**
 * A closed float range.
 */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange && ((FloatRange) other).start == start
                && ((FloatRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        // For [0, 1], the bits of 0f are 0 and the bits of 1f are 1065353216, so the hash is
        // 1065353216.
        return 31 * Float.floatToIntBits(start) + Float.floatToIntBits(endInclusive);
    }
}
