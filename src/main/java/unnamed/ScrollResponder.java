package unnamed;

/**
 * The scrolling container that brings children into view. viewportSize packs width (high) and
 * height (low) ints, -1 until placed; offsets pack floats (VelocityPacking).
 */
public final class ScrollResponder {
    public final boolean vertical;
    public final TargetSpec spec;
    public long viewportSize = -1L;
    public final RequestQueue requestQueue = new RequestQueue();
    public boolean trackingFocus;
    public ClickAction focusedBoundsProvider;

    public ScrollResponder(boolean vertical, TargetSpec spec) {
        this.vertical = vertical;
        this.spec = spec;
    }

    public long containerSize() {
        return viewportSize;
    }

    private float distance(TargetSpec s, BoundsRect b, long size, long origin) {
        return vertical
                ? s.distance(b.top - VelocityValues.getY(origin), b.bottom - b.top, (int) size)
                : s.distance(b.left - VelocityValues.getX(origin), b.right - b.left, (int) (size >> 32));
    }

    // The scroll that makes bounds (less the viewport origin) visible in a viewport of size.
    public long computeScrollOffset(BoundsRect bounds, long size, long origin) {
        float d = distance(spec, bounds, size, origin);
        return vertical ? VelocityPacking.pack(0f, d) : VelocityPacking.pack(d, 0f);
    }

    // Bit 0 of defaults: size is the viewport size; bit 1: origin is 0.
    public static boolean isFullyVisible(ScrollResponder r, BoundsRect bounds, long size, long origin, int defaults) {
        long offset = r.computeScrollOffset(bounds, (defaults & 1) != 0 ? r.viewportSize : size, (defaults & 2) != 0 ? 0L : origin);
        return Math.abs(VelocityValues.getX(offset)) <= 0.5f && Math.abs(VelocityValues.getY(offset)) <= 0.5f;
    }

    /**
     * The scroll still needed for the largest pending request that fits the viewport (walking
     * from the innermost out; if the innermost does not fit, for it), else for the focused bounds
     * while tracking focus. A size of 0 means the viewport size.
     */
    public float computeTarget(TargetSpec s, long size) {
        long viewport = size == 0L ? viewportSize : size;
        if (viewport == 0L || viewport == -1L) {
            return 0f;
        }
        ElementVector requests = (ElementVector) requestQueue.wrapped;
        BoundsRect target = null;
        for (int i = requests.size - 1; i >= 0; i--) {
            BoundsRect b = (BoundsRect) ((ViewRequest) requests.content[i]).boundsProvider.execute();
            if (b == null) {
                continue;
            }
            if (b.right - b.left <= (int) (viewport >> 32) && b.bottom - b.top <= (int) viewport) {
                target = b;
            } else {
                if (target == null) {
                    target = b;
                }
                break;
            }
        }
        if (target == null && trackingFocus) {
            target = (BoundsRect) focusedBoundsProvider.execute();
        }
        return target == null ? 0f : distance(s, target, viewport, 0L);
    }
}
