package unnamed;

/**
 * Cross-axis alignment of a column's children (bias as in BoxAlignment).
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
