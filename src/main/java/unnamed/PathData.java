package unnamed;

import java.util.List;

/**
 * A path's description: its path nodes (pathData), fill and stroke brushes (e.g. SolidBrush,
 * null for none) with their alpha, stroke style (cap and join as android.graphics.Paint
 * ordinals) and trim, all in viewport units. fillType 1 is even-odd.
 */
public final class PathData extends VectorNode {
    public int fillType, strokeLineCap, strokeLineJoin;
    public List pathData;
    public Object fill, stroke;
    public float fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth, strokeLineMiter = 4f;
    public float trimPathStart, trimPathEnd = 1f, trimPathOffset;
}
