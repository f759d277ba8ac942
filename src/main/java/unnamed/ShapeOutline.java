/*
 * Wraps one bounds rectangle, in pixels, as the outline of a shape.
 */
package unnamed;

/**
 * A rectangle outline (px).
 */
public final class ShapeOutline {
    public final BoundsRect bounds;

    public ShapeOutline(BoundsRect bounds) {
        this.bounds = bounds;
    }

    public BoundsRect getBounds() {
        return bounds;
    }
}
