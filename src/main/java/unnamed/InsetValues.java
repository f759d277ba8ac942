/*
 * Value type for four pixel inset edges, converted to and from android.graphics.Insets, which
 * needs API 29, and compared field by field.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Four inset edges in pixels.
 */
public final class InsetValues {
    /**
     * The all-zero instance that InsetsSnapshot.systemBars returns when it has no insets.
     */
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues of(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetValues)) {
            return false;
        }
        InsetValues v = (InsetValues) o;
        return left == v.left && top == v.top && right == v.right && bottom == v.bottom;
    }

    @Override
    public int hashCode() {
        // Base-31 mix in field order; for example, (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
