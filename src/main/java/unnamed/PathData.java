package unnamed;

/**
 * A path's description: fill and stroke brushes (e.g. SolidBrush, null for none) with their
 * alpha, stroke style (cap and join as android.graphics.Paint ordinals) and trim, all in
 * viewport units. fillType 1 is even-odd.
 */
public final class PathData extends VectorNode {
    public int fillType, strokeLineCap, strokeLineJoin;
    public Object fill, stroke;
    public float fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth, strokeLineMiter = 4f;
    public float trimPathStart, trimPathEnd = 1f, trimPathOffset;
}
