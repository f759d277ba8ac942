package unnamed;

/**
 * A tint colour applied over a painter's output.
 */
public final class TintFilter {
    public final long color;

    public TintFilter(long color) {
        this.color = color;
    }
}
