package unnamed;

/**
 * A drop target: its owner and its bounds in root pixels.
 */
public final class DropTargetNode implements TraversableNode {
    public NodeOwner owner;
    public BoundsRect bounds;

    public DropTargetNode(NodeOwner owner, BoundsRect bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }
}
