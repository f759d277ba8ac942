/*
 * Solves the damped spring in closed form: state gives the displacement and velocity at time t for
 * the overdamped, critically damped or underdamped case, and valueAt adds back the end value.
 * durationNanos scans forward in 1 ms steps for the first time the amplitude falls below the
 * threshold.
 */
package unnamed;

/**
 * A unit-mass spring (damping ratio, stiffness) settling at the end value. It ends when the
 * remaining amplitude, sqrt(x^2 + (v/w)^2), is below the visibility threshold.
 */
public final class FloatPairSpec implements FloatSpec {
    public final float dampingRatio, stiffness, threshold;

    public FloatPairSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, SpecConstants.THRESHOLD);
    }

    public FloatPairSpec(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    // {displacement from end, velocity} after t seconds
    private double[] state(double t, float start, float end, float v0) {
        // w is the natural frequency for unit mass, so stiffness 400 gives w = 20, and x0 is the
        // start's offset from end.
        double w = Math.sqrt(stiffness), z = dampingRatio, x0 = start - end, x, v;
        if (z > 1) {
            // Overdamped: two real decay rates, with c2 solving x(0) = x0 and x'(0) = v0.
            double s = w * Math.sqrt(z * z - 1), r1 = -z * w + s, r2 = -z * w - s;
            double c2 = (v0 - r1 * x0) / (r2 - r1), e1 = (x0 - c2) * Math.exp(r1 * t), e2 = c2 * Math.exp(r2 * t);
            x = e1 + e2;
            v = r1 * e1 + r2 * e2;
        } else if (z == 1) {
            // Critically damped: x = (x0 + c2·t)·e^(-wt), where c2 = v0 + w·x0 makes the starting
            // velocity v0.
            double c2 = v0 + w * x0, e = Math.exp(-w * t);
            x = (x0 + c2 * t) * e;
            v = c2 * e - w * x;
        } else {
            // Underdamped: oscillates at wd = w·sqrt(1 - z²) inside the decaying envelope
            // e^(-zwt).
            double wd = w * Math.sqrt(1 - z * z), c2 = (v0 + z * w * x0) / wd, e = Math.exp(-z * w * t);
            double c = Math.cos(wd * t), s = Math.sin(wd * t);
            x = e * (x0 * c + c2 * s);
            v = -z * w * x + e * wd * (c2 * c - x0 * s);
        }
        return new double[] {x, v};
    }

    @Override
    public float valueAt(long nanos, float start, float end, float velocity) {
        return (float) (state(nanos / 1e9, start, end, velocity)[0] + end);
    }

    @Override
    public float velocityAt(long nanos, float start, float end, float velocity) {
        return (float) state(nanos / 1e9, start, end, velocity)[1];
    }

    @Override
    public long durationNanos(float start, float end, float velocity) {
        double w = Math.sqrt(stiffness);
        // Steps of 1 ms, at most one minute.
        for (int ms = 0; ms < 60000; ms++) {
            double[] s = state(ms / 1000.0, start, end, velocity);
            // Compares squared amplitude with squared threshold, which avoids the root; dividing v
            // by w puts velocity in displacement units.
            if (s[0] * s[0] + s[1] * s[1] / (w * w) < threshold * threshold) {
                return ms * 1000000L;
            }
        }
        return 60000L * 1000000L;
    }

    @Override
    public float endVelocity(float start, float end, float velocity) {
        // Always zero, because the spring is treated as having come to rest.
        return 0f;
    }
}
