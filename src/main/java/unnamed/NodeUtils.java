package unnamed;

public final class NodeUtils {
    public static NodeOwner requireOwner(DropTargetNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    public static EdgeBox toEdgeBox(BoundsRect r) {
        return new EdgeBox(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }
}
