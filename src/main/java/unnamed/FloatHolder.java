/*
 * A mutable float cell, read with getFloat and replaced with setFloat.
 */
package unnamed;

/**
 * A mutable float.
 */
public final class FloatHolder {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    public void setFloat(float value) {
        this.value = value;
    }
}
