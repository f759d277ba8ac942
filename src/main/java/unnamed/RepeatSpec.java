package unnamed;

/**
 * Repeats a tween forever. repeatMode 2 plays every second round backwards; any other value (ProgressBar
 * passes 1) restarts each round.
 */
public final class RepeatSpec {
    public final TimedSpec spec;
    public final int repeatMode;

    public RepeatSpec(TimedSpec spec, int repeatMode) {
        this.spec = spec;
        this.repeatMode = repeatMode;
    }

    public float fraction(long playTimeNanos) {
        long round = Math.max(1L, spec.durationNanos());
        float f = spec.fraction(playTimeNanos % round);
        return repeatMode == 2 && playTimeNanos / round % 2 == 1 ? 1.0F - f : f;
    }
}
