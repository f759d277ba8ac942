package unnamed;

/**
 * Strokes the outline of the shape; drawn over what the element wraps. Width is in dp.
 */
public final class BorderElement extends ModifierElement {
    public final float width;
    public final SolidBrush brush;
    public final ShapeSpec shape;

    public BorderElement(float width, SolidBrush brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(DrawArea area) {
        if (width > 0.0F) {
            Shapes.paint(area, shape, brush.color, Math.max(1.0F, width * area.density));
        }
    }
}
