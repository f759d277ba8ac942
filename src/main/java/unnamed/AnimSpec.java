package unnamed;

/**
 * A finite animation curve.
 */
public interface AnimSpec {
    long durationNanos();

    /** Progress 0..1 (eased) after playTimeNanos. */
    float fraction(long playTimeNanos);
}
