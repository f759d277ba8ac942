/*
 * Immutable path segment that holds two points (x1, y1) and (x2, y2), with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which matches how Float.hashCode separates those values.
        if (Float.compare(this.x1, quadToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadToSegment.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and then x2 through mixHash with multiplier
        // 31, and adds y2's hash at the end.
        return Float.hashCode(this.y2) + FormatUtils.mixHash(this.x2, FormatUtils.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        // buildLabel returns a builder that already holds the x1 and y1 parts, so only x2, y2 and
        // the closing bracket are appended here.
        return FormatUtils.buildLabel("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2)
                .append(")").toString();
    }
}
