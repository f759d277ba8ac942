package unnamed;

/**
 * How far to scroll so that [offset, offset + size) shows within [0, container).
 */
public class TargetSpec {
    public static final TargetSpec DEFAULT = new TargetSpec();

    // 0 when it is visible already or cannot fit; otherwise the nearer edge's distance.
    public float distance(float offset, float size, float container) {
        float trailing = offset + size - container;
        if (offset >= 0 && trailing <= 0 || offset < 0 && trailing > 0) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing) ? offset : trailing;
    }
}
