package unnamed;

/**
 * Cross-axis alignment of a row's children (bias as in BoxAlignment).
 */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
