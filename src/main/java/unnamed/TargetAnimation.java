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
        float[] a = ((AnimationRunner) converter.toVector.visit(initialValue)).values;
        float[] b = ((AnimationRunner) converter.toVector.visit(targetValue)).values;
        float f = spec.fraction(playTimeNanos);
        float[] out = new float[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = a[i] + (b[i] - a[i]) * f;
        }
        return converter.fromVector.visit(new AnimationRunner(out));
    }
}
