/*
 * Mutable group node in the built vector tree; insert keeps each child's parent link pointing back
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The built form of a GroupData.
 */
public final class GroupNode extends VectorNode {
    public final ArrayList children = new ArrayList();
    public boolean isMatrixDirty, isClipPathDirty;
    public float rotation, pivotX, pivotY, scaleX = 1f, scaleY = 1f, translationX, translationY;
    public List clipPathData;

    public void insert(int index, VectorNode node) {
        // An index past the end appends, for example index 9 on 3 children inserts at 3; a
        // negative index makes ArrayList throw.
        children.add(Math.min(index, children.size()), node);
        node.parent = this;
        // Called after the parent is set.
        invalidate();
    }
}
