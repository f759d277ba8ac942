package unnamed;

public abstract class ShapeTokens {
    /** The theme shape of a shape token: 9 is the rectangle, every other token the rounded shape. */
    public static ShapeSpec shape(int token, ComposeScope composer) {
        return token == 9 ? UiHelpers.RECTANGLE_SHAPE : Shapes.ROUNDED;
    }
}
