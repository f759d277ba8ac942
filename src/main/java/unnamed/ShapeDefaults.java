package unnamed;

public final class ShapeDefaults {
    public static final ShapeSet DEFAULT = new ShapeSet(new CornerShape(4.0F), new CornerShape(8.0F),
            CornerShapes.STANDARD, new CornerShape(16.0F), new CornerShape(28.0F));

    private ShapeDefaults() {
    }
}
