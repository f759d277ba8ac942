package unnamed;

/**
 * A finite animation of one float from start to end with an initial velocity; times in nanos.
 */
public interface FloatSpec {
    float valueAt(long nanos, float start, float end, float velocity);

    float velocityAt(long nanos, float start, float end, float velocity);

    long durationNanos(float start, float end, float velocity);

    float endVelocity(float start, float end, float velocity);
}
