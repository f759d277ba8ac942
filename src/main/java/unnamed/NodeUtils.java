/*
 * Helpers for drop-target nodes and bounds: fetching an owner that must be present
 * (IllegalStateException when null), and rounding rectangle edges to integers.
 */
package unnamed;

public final class NodeUtils {
    public static NodeOwner requireOwner(DropTargetNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    public static EdgeBox toEdgeBox(BoundsRect rect) {
        // Each edge rounds on its own through Math.round, so 1.5 becomes 2 and -1.5 becomes -1.
        return new EdgeBox(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
