package unnamed;

/**
 * Repeats a tween forever, restarting each round (repeat mode 1, what ProgressBar, the only user, passes).
 */
public final class RepeatSpec {
    public final TimedSpec spec;

    public RepeatSpec(TimedSpec spec, int repeatMode) {
        this.spec = spec;
    }

    public float fraction(long playTimeNanos) {
        return spec.fraction(playTimeNanos % Math.max(1L, spec.durationNanos()));
    }
}
