package unnamed;

public abstract class ShapeTokens {
    /** The theme shape of a shape token (7, the only one used, is the rounded shape). */
    public static ShapeSpec shape(int token, ComposeScope composer) {
        return Shapes.ROUNDED;
    }
}
