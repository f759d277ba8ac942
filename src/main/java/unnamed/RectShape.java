package unnamed;

/**
 * A rectangle with corners of radius dp, or of percent of the shorter side when percent > 0.
 */
public final class RectShape implements ShapeSpec {
    public final float radius;
    public final int percent;

    public RectShape(float radius, int percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public float cornerRadius(float width, float height, float density) {
        float shorter = Math.min(width, height);
        return Math.min(shorter / 2.0F, percent > 0 ? shorter * percent / 100.0F : radius * density);
    }
}
