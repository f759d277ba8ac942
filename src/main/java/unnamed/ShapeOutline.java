package unnamed;

/**
 * A rectangle outline with a corner radius (px).
 */
public final class ShapeOutline {
    public final BoundsRect bounds;
    public final float cornerRadius;

    public ShapeOutline(BoundsRect bounds, float cornerRadius) {
        this.bounds = bounds;
        this.cornerRadius = cornerRadius;
    }

    public BoundsRect getBounds() {
        return bounds;
    }
}
