package unnamed;

/**
 * Companion holder of the default font family.
 */
public final class TextAttributes {
    public static final FontFamilyValue DEFAULT = FontFamilyValue.DEFAULT;
}
