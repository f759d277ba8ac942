package unnamed;

public abstract class ThemeDefaults {
    public static final CornerShape DEFAULT_SHAPE;

    static {
        ShapeSet shapeSet = ShapeDefaults.DEFAULT;
        DEFAULT_SHAPE = CornerShapes.STANDARD;
    }
}
