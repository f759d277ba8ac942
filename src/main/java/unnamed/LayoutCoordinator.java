package unnamed;

/**
 * A placed layout: position in root and size (px), and its layer's shape, clip and outline
 * bounds as last applied.
 */
public final class LayoutCoordinator {
    // Shared: each layer update fills it, then copies what it needs.
    public static final LayerScope graphicsScope = new LayerScope();
    public final NodeController layoutNode;
    public float x, y, width, height;
    public boolean attached;
    public LayerShape shape = LayerShape.RECTANGLE;
    public boolean clip;
    public BoundsRect outlineBounds, roundedBounds;

    public LayoutCoordinator(NodeController layoutNode) {
        this.layoutNode = layoutNode;
    }
}
