package unnamed;

/**
 * A brush of one packed colour.
 */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
