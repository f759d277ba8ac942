package unnamed;

/**
 * One scroll axis. Offsets are packed like Compose's Offset (x float bits high, y float bits low);
 * source is the scroll position (a Float state, px) that dispatchScroll moves within 0..max.
 */
public final class ScrollingLogic {
    public final boolean vertical;
    public final boolean reverse;
    public final float max;
    public final MutableValue source;

    public ScrollingLogic(boolean vertical, boolean reverse, float max, MutableValue source) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.max = max;
        this.source = source;
    }

    public long toOffset(float value) {
        return vertical ? VelocityPacking.pack(0.0F, value) : VelocityPacking.pack(value, 0.0F);
    }

    public float toFloat(long offset) {
        return vertical ? VelocityValues.getY(offset) : VelocityValues.getX(offset);
    }

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    /** Moves position by the offset along this axis, clamped; returns the part used as an offset. */
    public long dispatchScroll(MutableValue position, long offset, int sourceKind) {
        float old = ((Float) position.getValue()).floatValue();
        float moved = Math.max(0.0F, Math.min(max, old + toFloat(offset)));
        position.setValue(Float.valueOf(moved));
        return toOffset(moved - old);
    }
}
