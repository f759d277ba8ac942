package unnamed;

/**
 * A one-component velocity vector.
 */
public final class FloatVelocity {
    public float value;

    public FloatVelocity(float value) {
        this.value = value;
    }
}
