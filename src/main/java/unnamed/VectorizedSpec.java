/*
 * Turns per-component float specs into one vector animation: each component i runs independently
 * under specs.get(i) with its own start, target and start velocity. The vector's duration is the
 * longest component duration, and value, velocity and end velocity are computed component by
 * component into a new VectorValue.
 */
package unnamed;

/**
 * Animates each vector component with the float spec its source gives for that index.
 */
public final class VectorizedSpec implements VectorInterpolator {
    public final SpecSource specs;

    public VectorizedSpec(SpecSource specs) {
        this.specs = specs;
    }

    @Override
    public long accumulate(VectorValue initial, VectorValue target, VectorValue velocity) {
        // The longest component wins: durations of 200 ms and 350 ms give 350 ms; a zero-length
        // vector gives 0.
        long max = 0L;
        for (int i = 0; i < initial.values.length; i++) {
            max = Math.max(max, specs.get(i).durationNanos(initial.values[i], target.values[i], velocity.values[i]));
        }
        return max;
    }

    // what: 0 value, 1 velocity, 2 end velocity
    private VectorValue each(int what, long time, VectorValue initial, VectorValue target, VectorValue velocity) {
        // The output length follows initial, so target and velocity need at least as many
        // components or indexing throws.
        float[] out = new float[initial.values.length];
        for (int i = 0; i < out.length; i++) {
            // The spec is fetched anew per component and per call.
            FloatSpec spec = specs.get(i);
            float start = initial.values[i], end = target.values[i], startVelocity = velocity.values[i];
            out[i] = what == 0 ? spec.valueAt(time, start, end, startVelocity)
                    : what == 1 ? spec.velocityAt(time, start, end, startVelocity) : spec.endVelocity(start, end, startVelocity);
        }
        return new VectorValue(out);
    }

    @Override
    public VectorValue interpolate(long time, VectorValue initial, VectorValue target, VectorValue velocity) {
        return each(0, time, initial, target, velocity);
    }

    @Override
    public VectorValue interpolateCubic(long time, VectorValue initial, VectorValue target, VectorValue velocity) {
        return each(1, time, initial, target, velocity);
    }

    @Override
    public VectorValue interpolateBezier(VectorValue initial, VectorValue target, VectorValue velocity) {
        // The end velocity needs no time, so the 0L passed here is ignored by the end-velocity
        // branch.
        return each(2, 0L, initial, target, velocity);
    }

    @Override
    public boolean isDynamic() {
        return false;
    }
}
