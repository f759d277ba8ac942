package unnamed;

/** Look of MiscUtils.renderContainer: fill, shape and a 1.0 border (ColorValue.UNSPECIFIED = none). */
public final class ContainerStyle {
    public final long background;
    public final ShapeSpec shape;
    public final long border;

    public ContainerStyle(long background, ShapeSpec shape, long border) {
        this.background = background;
        this.shape = shape;
        this.border = border;
    }
}
