/*
 * Immutable float rectangle with value equality; translate returns a shifted copy and leaves this
 * one unchanged.
 */
package unnamed;

/**
 * A float rectangle.
 */
public final class BoundsRect {
    public static final BoundsRect ZERO = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** offset packs x (high) and y (low) as float bits. */
    public BoundsRect translate(long offset) {
        // The high 32 bits hold x; for example, offset (2, 3) moves left and right by 2 and top
        // and bottom by 3.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect r = (BoundsRect) other;
        // Equal only to another BoundsRect whose four edges all compare equal; hashCode combines
        // the same edges in order left, top, right, bottom.
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }
}
