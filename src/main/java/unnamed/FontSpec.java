/*
 * An immutable value of resource id, weight and style; equals, hashCode and toString each use
 * exactly these three fields.
 */
package unnamed;

/**
 * A font resource with its weight (100..900) and style (0 normal, 1 italic); equal when all three
 * match.
 */
public final class FontSpec {
    public final int resId;
    public final int weight;
    public final int style;

    public FontSpec(int resId, int weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontSpec)) {
            return false;
        }
        FontSpec other = (FontSpec) obj;
        return this.resId == other.resId && this.weight == other.weight && this.style == other.style;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; for example resId 1, weight 400, style 0 gives
        // (31 + 400) × 31 = 13361, and large ids wrap the int.
        return (this.resId * 31 + this.weight) * 31 + this.style;
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + this.style + ")";
    }
}
