/*
 * A vector of float components; the given array is stored uncopied.
 */
package unnamed;

public final class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }
}
