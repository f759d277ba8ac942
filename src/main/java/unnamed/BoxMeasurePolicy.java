/*
 * Measures every child first and grows the box to the largest child width and height, never below
 * the minimums. It then places each child by the alignment's biases within that final size.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stacks the children, each aligned in the box; the box wraps the largest child.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        ArrayList<UiNode> children = node.children;
        int width = minWidth;
        int height = minHeight;
        for (int i = 0; i < children.size(); i++) {
            UiNode child = children.get(i);
            // Without propagateMinConstraints children get zero minimums and may come out smaller
            // than the box; with it they share the box's minimums.
            child.measure(propagateMinConstraints ? minWidth : 0, maxWidth, propagateMinConstraints ? minHeight : 0,
                    maxHeight);
            width = Math.max(width, child.width);
            height = Math.max(height, child.height);
        }
        for (int i = 0; i < children.size(); i++) {
            UiNode child = children.get(i);
            // Example: bias 1 with child width 40 in box width 100 gives round(60 * 2 / 2) = 60,
            // so the child sits flush at the end.
            child.place(BoxAlignment.align(alignment.horizontalBias, child.width, width),
                    BoxAlignment.align(alignment.verticalBias, child.height, height));
        }
        return UiNode.pack(width, height);
    }
}
