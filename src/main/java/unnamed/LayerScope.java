package unnamed;

/**
 * Layer parameters filled by a layer block: shape, clip, size (packed floats), direction and
 * density; outline is derived from them.
 */
public final class LayerScope {
    public LayerShape shape = LayerShape.RECTANGLE;
    public boolean clip;
    public long size;
    public int layoutDirection;
    public float density = 1f;
    public ShapeOutline outline;
}
