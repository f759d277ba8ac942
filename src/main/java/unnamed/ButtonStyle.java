/*
 * Immutable bundle of a button's enabled flag, shape, surface colours and border, passed together
 * as one style value.
 */
package unnamed;

/** Style of a Composables.renderAction button. */
public final class ButtonStyle {
    public final boolean enabled;
    public final ShapeSpec shape;
    public final SurfaceColors colors;
    public final BorderSpec border;

    public ButtonStyle(boolean enabled, ShapeSpec shape, SurfaceColors colors, BorderSpec border) {
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
    }
}
