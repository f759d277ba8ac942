package unnamed;

/**
 * Fills the area with a colour in a shape, behind what the element wraps.
 */
public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ShapeSpec shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(DrawArea area) {
        Shapes.paint(area, shape, color, 0.0F);
    }
}
