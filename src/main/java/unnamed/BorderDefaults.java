/*
 * Holds the shared zero-width, transparent border as a constant.
 */
package unnamed;

public final class BorderDefaults {
    /** No border. */
    public static final BorderSpec NONE = new BorderSpec(0.0F, ColorValue.TRANSPARENT);
}
