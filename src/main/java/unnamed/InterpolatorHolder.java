/*
 * Wraps one delegate whose type is chosen by kind: a FloatPairSpec (kind 0), a VectorizedSpec
 * (kind 2) or a PlaneVelocityTracker (kind 3), or any object with the kind given to the
 * two-argument constructor. Each method casts the delegate to the type its role needs, so calling
 * a vector method on a holder of another kind throws ClassCastException. The vectorized
 * constructor nests a kind-0 holder as the spec source when no vector is supplied.
 */
package unnamed;

public final class InterpolatorHolder implements SpecSource, VectorInterpolator {

    // 0: FloatPairSpec, 2: VectorizedSpec, 3: PlaneVelocityTracker, otherwise as given
    public final byte kind;

    public final Object delegate;

    /**
     * Works only for kind 3; returns both axis velocities packed into one long.
     */
    public final long getMaximumVelocity(long maximumVelocity) {
        PlaneVelocityTracker tracker = (PlaneVelocityTracker) this.delegate;
        // Both components must be strictly positive; a zero, negative or NaN component passes a
        // message with the value to Errors.illegalState.
        if (!(VelocityValues.getX(maximumVelocity) > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
            Errors.illegalState("maximumVelocity should be a positive value. You specified=".concat(VelocityValues.asString(maximumVelocity)));
        }
        // Each axis tracker computes its velocity from that axis's maximum, and the two results
        // are packed as x then y.
        return VelocityPacking.pack(tracker.xTracker.calculateVelocity(VelocityValues.getX(maximumVelocity)), tracker.yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity)));
    }

    public InterpolatorHolder(float dampingRatio, float stiffness, VectorValue vector) {
        this.kind = (byte) 2;
        // With no vector, dampingRatio 1.0 and stiffness 1500 share DefaultSpecs.STANDARD; a
        // non-null vector gives a VectorSpec; any other values give a new kind-0 holder wrapping a
        // FloatPairSpec.
        VectorizedSpec spec = new VectorizedSpec((vector == null && dampingRatio == 1.0f && stiffness == 1500.0f) ? DefaultSpecs.STANDARD : vector != null ? new VectorSpec(dampingRatio, stiffness, vector) : new InterpolatorHolder(dampingRatio, stiffness));
        this.delegate = spec;
    }

    public InterpolatorHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final long accumulate(VectorValue v1, VectorValue v2, VectorValue v3) {
        return ((VectorizedSpec) this.delegate).accumulate(v1, v2, v3);
    }

    @Override
    public final FloatSpec get(int n) {
        switch (this.kind) {
            default:
                return (FloatSpec) this.delegate;
            case 0:
                return (FloatPairSpec) this.delegate;
        }
    }

    @Override
    public final VectorValue interpolate(long time, VectorValue v1, VectorValue v2, VectorValue v3) {
        return ((VectorizedSpec) this.delegate).interpolate(time, v1, v2, v3);
    }

    @Override
    public final VectorValue interpolateBezier(VectorValue v1, VectorValue v2, VectorValue v3) {
        return ((VectorizedSpec) this.delegate).interpolateBezier(v1, v2, v3);
    }

    @Override
    public final VectorValue interpolateCubic(long time, VectorValue v1, VectorValue v2, VectorValue v3) {
        return ((VectorizedSpec) this.delegate).interpolateCubic(time, v1, v2, v3);
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    public InterpolatorHolder() {
        this.kind = (byte) 3;
        this.delegate = new PlaneVelocityTracker();
    }

    public InterpolatorHolder(float dampingRatio, float stiffness) {
        this.kind = (byte) 0;
        this.delegate = new FloatPairSpec(dampingRatio, stiffness);
    }
}
