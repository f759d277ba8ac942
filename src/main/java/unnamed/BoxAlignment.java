package unnamed;

/**
 * A two-axis alignment; a bias of -1 is start/top, 0 centre, 1 end/bottom.
 */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Offset of an item of size within space. */
    public static int align(float bias, int size, int space) {
        return Math.round((space - size) * (1.0F + bias) / 2.0F);
    }
}
