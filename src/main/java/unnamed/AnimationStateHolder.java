package unnamed;

/**
 * The running state of an animated value: current value, velocity and frame times (nanoseconds,
 * Long.MIN_VALUE when unset).
 */
public final class AnimationStateHolder {
    public final Object converter;
    public Object value;
    public FloatVelocity velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationStateHolder(Object converter, Object value, FloatVelocity velocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
