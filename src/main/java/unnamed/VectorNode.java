package unnamed;

/**
 * A node of a vector image: the data (PathData, GroupData) and the built tree (PathNode,
 * GroupNode). invalidate marks the node and its ancestors for a redraw.
 */
public abstract class VectorNode {
    public String name = "";
    public VectorNode parent;
    public boolean dirty;

    public void invalidate() {
        for (VectorNode n = this; n != null; n = n.parent) {
            n.dirty = true;
        }
    }
}
