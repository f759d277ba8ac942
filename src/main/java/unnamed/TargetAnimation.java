/*
 * Computes values along one animation run. valueAtTime converts both endpoints to float vectors
 * through converter, takes spec's fraction for the play time, interpolates each component linearly
 * and converts the result back. durationNanos simply reports spec's length.
 */
package unnamed;

/**
 * One run of a ProgressIndicator from initialValue to targetValue along spec, interpolated per vector
 * component.
 */
public final class TargetAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final AnimSpec spec;
    public final VectorConverter converter;

    public TargetAnimation(Object initialValue, Object targetValue, AnimSpec spec, VectorConverter converter) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.converter = converter;
    }

    public long durationNanos() {
        return spec.durationNanos();
    }

    public Object valueAtTime(long playTimeNanos) {
        // Both endpoints are converted again on every call; nothing is cached between frames.
        float[] from = ((AnimationRunner) converter.toVector.visit(initialValue)).values;
        float[] to = ((AnimationRunner) converter.toVector.visit(targetValue)).values;
        float fraction = spec.fraction(playTimeNanos);
        float[] out = new float[from.length];
        for (int i = 0; i < from.length; i++) {
            // For example, from 10 and to 30 at fraction 0.25 give 10 + 20 * 0.25 = 15. The loop
            // follows from's length.
            out[i] = from[i] + (to[i] - from[i]) * fraction;
        }
        return converter.fromVector.visit(new AnimationRunner(out));
    }
}
