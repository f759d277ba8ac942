/*
 * A closed float range; clamp pins a value into it, so 5 in 0..3 gives 3.
 */
package unnamed;

public final class ScrollBounds {
    public final float min, max;

    public ScrollBounds(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }
}
