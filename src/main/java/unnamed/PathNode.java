package unnamed;

import java.util.List;

/**
 * The built form of a PathData; the dirty flags say which derived data to rebuild.
 */
public final class PathNode extends VectorNode {
    public final PathHolder pathHolder = new PathHolder();
    public boolean isPathDirty, isStrokeDirty, isTrimPathDirty;
    public List pathData;
    public int strokeLineCap, strokeLineJoin;
    public Object fill, stroke;
    public float fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth, strokeLineMiter = 4f;
    public float trimPathStart, trimPathEnd = 1f, trimPathOffset;
}
