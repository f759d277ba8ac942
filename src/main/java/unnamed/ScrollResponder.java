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

    private float distance(TargetSpec targetSpec, BoundsRect bounds, long size, long origin) {
        return vertical
                ? targetSpec.distance(bounds.top - VelocityValues.getY(origin), bounds.bottom - bounds.top, (int) size)
                : targetSpec.distance(bounds.left - VelocityValues.getX(origin), bounds.right - bounds.left, (int) (size >> 32));
    }

    // The scroll that makes bounds (less the viewport origin) visible in a viewport of size.
    public long computeScrollOffset(BoundsRect bounds, long size, long origin) {
        float scroll = distance(spec, bounds, size, origin);
        return vertical ? VelocityPacking.pack(0f, scroll) : VelocityPacking.pack(scroll, 0f);
    }

    // Bit 0 of defaults: size is the viewport size; bit 1: origin is 0.
    public static boolean isFullyVisible(ScrollResponder responder, BoundsRect bounds, long size, long origin, int defaults) {
        long offset = responder.computeScrollOffset(bounds, (defaults & 1) != 0 ? responder.viewportSize : size,
                (defaults & 2) != 0 ? 0L : origin);
        return Math.abs(VelocityValues.getX(offset)) <= 0.5f && Math.abs(VelocityValues.getY(offset)) <= 0.5f;
    }

    /**
     * The scroll still needed for the largest pending request that fits the viewport (walking
     * from the innermost out; if the innermost does not fit, for it), else for the focused bounds
     * while tracking focus. A size of 0 means the viewport size.
     */
    public float computeTarget(TargetSpec targetSpec, long size) {
        long viewport = size == 0L ? viewportSize : size;
        if (viewport == 0L || viewport == -1L) {
            return 0f;
        }
        ElementVector requests = requestQueue.wrapped;
        BoundsRect target = null;
        for (int i = requests.size - 1; i >= 0; i--) {
            BoundsRect bounds = (BoundsRect) ((ViewRequest) requests.content[i]).boundsProvider.execute();
            if (bounds == null) {
                continue;
            }
            if (bounds.right - bounds.left <= (int) (viewport >> 32) && bounds.bottom - bounds.top <= (int) viewport) {
                target = bounds;
            } else {
                if (target == null) {
                    target = bounds;
                }
                break;
            }
        }
        if (target == null && trackingFocus) {
            target = (BoundsRect) focusedBoundsProvider.execute();
        }
        return target == null ? 0f : distance(targetSpec, target, viewport, 0L);
    }
}
