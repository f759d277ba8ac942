/*
 * Turns play time into eased progress for a delayed tween: durationNanos covers the delay plus the
 * run, and fraction maps nanoseconds to a clamped 0..1 value before easing.
 */
package unnamed;

/**
 * A tween: after delayMillis it runs durationMillis along easing.
 */
public final class TimedSpec implements AnimSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easings easing;

    public TimedSpec(int durationMillis, int delayMillis, Easings easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public long durationNanos() {
        // The int sum is widened when multiplied by 1000000L, so 300 ms plus a 50 ms delay gives
        // 350000000 ns.
        return (durationMillis + delayMillis) * 1000000L;
    }

    @Override
    public float fraction(long playTimeNanos) {
        // A duration of zero or less jumps straight to 1. Otherwise, with delay 100 and duration
        // 200, a time of 200 ms gives (200 - 100) / 200 = 0.5, and the clamp holds times before
        // the delay at 0.
        float linear = durationMillis <= 0 ? 1.0F : (playTimeNanos / 1e6F - delayMillis) / durationMillis;
        return easing.transform(Math.max(0.0F, Math.min(1.0F, linear)));
    }
}
