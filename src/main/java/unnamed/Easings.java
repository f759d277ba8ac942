package unnamed;

/**
 * A cubic Bezier easing curve from (0,0) to (1,1) with control points (x1,y1) and (x2,y2).
 */
public final class Easings {
    public static final Easings LINEAR = new Easings(0.0F, 0.0F, 1.0F, 1.0F);
    public static final Easings FAST_OUT_SLOW_IN = new Easings(0.4F, 0.0F, 0.2F, 1.0F);
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Easings(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public float transform(float x) {
        if (x <= 0.0F || x >= 1.0F) {
            return x <= 0.0F ? 0.0F : 1.0F;
        }
        // x(t) rises monotonically, so bisection finds the t whose x is the input.
        float lo = 0.0F;
        float hi = 1.0F;
        float t = x;
        for (int i = 0; i < 24; i++) {
            t = (lo + hi) / 2;
            if (bezier(x1, x2, t) < x) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(y1, y2, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
