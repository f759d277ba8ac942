/*
 * Exposes the standard corner shape as the theme's default shape constant.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final CornerShape DEFAULT_SHAPE;

    static {
        DEFAULT_SHAPE = CornerShapes.STANDARD;
    }
}
