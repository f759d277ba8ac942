/*
 * Value key that wraps a font spec. Two keys are equal exactly when their specs compare equal.
 */
package unnamed;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec fontSpec) {
        this.font = fontSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey)) {
            return false;
        }
        FontKey fontKey = (FontKey) obj;
        if (!CommonUtils.areEqual(this.font, fontKey.font)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the font's hash times 31, so keys with equal-hashing fonts collide the same
        // way. A null font makes this throw NullPointerException.
        return this.font.hashCode() * 31;
    }

    public final String toString() {
        // loaderKey is printed as a fixed null; no such field exists here.
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
