package unnamed;

/**
 * A shape that gives its outline for a size (packed floats), layout direction (0 = ltr) and
 * density (px per dp).
 */
public interface LayerShape {
    LayerShape RECTANGLE = new LayerShape() {
        @Override
        public ShapeOutline createOutline(long size, int layoutDirection, float density) {
            return new ShapeOutline(new BoundsRect(0f, 0f, VelocityValues.getX(size), VelocityValues.getY(size)));
        }
    };

    ShapeOutline createOutline(long size, int layoutDirection, float density);
}
