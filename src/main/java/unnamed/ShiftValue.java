package unnamed;

/**
 * Baseline shift as a fraction of the font size.
 */
public final class ShiftValue {
    public final float value;

    public ShiftValue(float value) {
        this.value = value;
    }
}
