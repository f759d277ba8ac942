/*
 * An immutable pair of floats fixed in the constructor; neither value is checked or clamped.
 */
package unnamed;

/** Inner padding (dp) of MiscUtils.renderContainer. */
public final class ContainerSpacing {
    public final float horizontal;
    public final float vertical;

    public ContainerSpacing(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
