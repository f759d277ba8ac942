package unnamed;

/**
 * A border stroke: width in dp and its packed colour.
 */
public final class BorderSpec {
    public final float width;
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
