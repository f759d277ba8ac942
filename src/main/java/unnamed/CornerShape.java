package unnamed;

/**
 * A rectangle with all four corners rounded by radius (dp).
 */
public final class CornerShape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
