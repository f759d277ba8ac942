package unnamed;

import java.util.ArrayList;

/**
 * Row (horizontal) or column layout: fixed children first, then weighted ones share what is
 * left of a bounded main axis; the arrangement spaces them and places the group.
 */
public abstract class LinearPolicy implements MeasurePolicy {
    public final HorizontalArrangement rowArrangement;
    public final VerticalArrangement columnArrangement;
    public final boolean vertical;
    public final float crossBias;

    /** One of the arrangements is null: a row has no column arrangement and the reverse. */
    protected LinearPolicy(HorizontalArrangement rowArrangement, VerticalArrangement columnArrangement,
            float crossBias) {
        this.rowArrangement = rowArrangement;
        this.columnArrangement = columnArrangement;
        this.vertical = rowArrangement == null;
        this.crossBias = crossBias;
    }

    @Override
    public long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        ArrayList<UiNode> children = node.children;
        int count = children.size();
        int mainMin = vertical ? minHeight : minWidth;
        int mainMax = vertical ? maxHeight : maxWidth;
        int crossMin = vertical ? minWidth : minHeight;
        int crossMax = vertical ? maxWidth : maxHeight;
        int gap = Math.round((vertical ? columnArrangement.spacing() : rowArrangement.spacing()) * UiNode.density);
        int used = gap * Math.max(0, count - 1);
        int cross = 0;
        float weights = 0.0F;
        for (int i = 0; i < count; i++) {
            weights += children.get(i).weight();
        }
        // A column without weights measures its children at their full height; if they overflow
        // it scrolls. Otherwise each child gets the room left, as in a plain row or column.
        boolean open = mainMax == UiNode.INF || vertical && weights == 0.0F;
        for (int i = 0; i < count; i++) {
            UiNode child = children.get(i);
            if (child.weight() > 0.0F) {
                continue;
            }
            measureChild(child, 0, open ? UiNode.INF : Math.max(0, mainMax - used), crossMax);
            used += vertical ? child.height : child.width;
            cross = Math.max(cross, vertical ? child.width : child.height);
        }
        if (weights > 0.0F) {
            int remaining = Math.max(0, (mainMax == UiNode.INF ? mainMin : mainMax) - used);
            for (int i = 0; i < count; i++) {
                UiNode child = children.get(i);
                float weight = child.weight();
                if (weight <= 0.0F) {
                    continue;
                }
                // A share of what is still left, so that the rounded shares add up to all of it.
                int share = Math.min(remaining, Math.round(remaining * weight / weights));
                weights -= weight;
                remaining -= share;
                measureChild(child, child.fillsWeight() ? share : 0, share, crossMax);
                used += vertical ? child.height : child.width;
                cross = Math.max(cross, vertical ? child.width : child.height);
            }
        }
        int mainSize = UiNode.clamp(used, mainMin, mainMax);
        int crossSize = UiNode.clamp(cross, crossMin, crossMax);
        int free = Math.max(0, mainSize - used);
        // A bounded column that overflows scrolls (HostView drags it).
        node.scrollRange = vertical && mainMax != UiNode.INF ? Math.max(0, used - mainSize) : 0;
        node.scrollY = UiNode.clamp(node.scrollY, 0, node.scrollRange);
        int position = (vertical ? columnArrangement.offset(free) : rowArrangement.offset(free)) - node.scrollY;
        for (int i = 0; i < count; i++) {
            UiNode child = children.get(i);
            if (vertical) {
                child.place(BoxAlignment.align(crossBias, child.width, crossSize), position);
                position += child.height + gap;
            } else {
                child.place(position, BoxAlignment.align(crossBias, child.height, crossSize));
                position += child.width + gap;
            }
        }
        return vertical ? UiNode.pack(crossSize, mainSize) : UiNode.pack(mainSize, crossSize);
    }

    private void measureChild(UiNode child, int mainMin, int mainMax, int crossMax) {
        if (vertical) {
            child.measure(0, crossMax, mainMin, mainMax);
        } else {
            child.measure(mainMin, mainMax, 0, crossMax);
        }
    }
}
