package unnamed;

/**
 * A font family; only the platform default family is used.
 */
public final class FontFamilyValue {
    public static final FontFamilyValue DEFAULT = new FontFamilyValue();
}
