package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's description: transform (rotation in degrees about the pivot, scale, translation),
 * clip path and children (VectorNode data).
 */
public final class GroupData extends VectorNode {
    public final ArrayList children = new ArrayList();
    public float rotation, pivotX, pivotY, scaleX = 1f, scaleY = 1f, translationX, translationY;
    public List clipPathData;
}
