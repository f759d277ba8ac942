package unnamed;

/**
 * One spring per component, each with that component of threshold as its visibility threshold.
 */
public final class VectorSpec implements SpecSource {
    public final float dampingRatio, stiffness;
    public final VectorValue threshold;

    public VectorSpec(float dampingRatio, float stiffness, VectorValue threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public FloatSpec get(int n) {
        return new FloatPairSpec(dampingRatio, stiffness, threshold.values[n]);
    }
}
