package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A node of the UI tree. measure() runs the modifier chain outermost first (padding and size
 * elements change the constraints and the size; the others only record the area they see), then
 * the measure policy. Sizes and positions are px; x and y are relative to the parent node.
 */
public final class UiNode {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor() {
        @Override
        public Object create() {
            return new UiNode();
        }
    };
    /** An unbounded constraint. */
    public static final int INF = Integer.MAX_VALUE;
    /** Pixels per dp, set by the host view. */
    public static float density = 1.0F;

    public final ArrayList<UiNode> children = new ArrayList<>();
    public final Chain nodes = new Chain(this);
    public MeasurePolicy policy = SpacerPolicy.INSTANCE;
    public ModifierChain modifier = EmptyModifier.INSTANCE;
    public LocalMap localMap;
    public int compositeKey;
    /** Set when the parent measures this node. */
    public UiNode parent;
    public int x;
    public int y;
    public int width;
    public int height;
    /** Where the content area (inside the modifiers' padding) starts in this node. */
    public int contentX;
    public int contentY;
    public int contentWidth;
    public int contentHeight;
    /** A column taller than its room scrolls by scrollY of scrollRange px; it clips its children. */
    public int scrollY;
    public int scrollRange;
    private ModifierElement[] elements = new ModifierElement[0];
    /** x, y, width, height of the area each element sees, relative to this node. */
    private int[] boxes = new int[0];

    /** The node's modifier chain; its outer coordinates are the node itself. */
    public static final class Chain {
        public final UiNode outer;

        Chain(UiNode outer) {
            this.outer = outer;
        }
    }

    public void setModifier(ModifierChain chain) {
        final ArrayList<ModifierElement> list = new ArrayList<>();
        chain.foldIn(new ComposeFunction2() {
            @Override
            public Object apply(Object acc, Object element) {
                list.add((ModifierElement) element);
                return acc;
            }
        }, null);
        modifier = chain;
        elements = list.toArray(new ModifierElement[0]);
        boxes = new int[elements.length * 4];
    }

    /** The row/column weight (0 = none). */
    public float weight() {
        WeightModifier element = weightElement();
        return element == null ? 0.0F : element.weight;
    }

    public boolean fillsWeight() {
        WeightModifier element = weightElement();
        return element != null && element.fill;
    }

    private WeightModifier weightElement() {
        for (ModifierElement element : elements) {
            if (element instanceof WeightModifier) {
                return (WeightModifier) element;
            }
        }
        return null;
    }

    public long measure(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long size = measureFrom(0, minWidth, maxWidth, minHeight, maxHeight, 0, 0);
        width = (int) (size >> 32);
        height = (int) size;
        return size;
    }

    private long measureFrom(int i, int minW, int maxW, int minH, int maxH, int ox, int oy) {
        long size;
        if (i == elements.length) {
            contentX = ox;
            contentY = oy;
            for (int k = 0; k < children.size(); k++) {
                children.get(k).parent = this;
            }
            size = policy.measure(this, minW, maxW, minH, maxH);
            contentWidth = clamp((int) (size >> 32), minW, maxW);
            contentHeight = clamp((int) size, minH, maxH);
            return pack(contentWidth, contentHeight);
        }
        ModifierElement element = elements[i];
        if (element instanceof PaddingElement) {
            PaddingElement padding = (PaddingElement) element;
            int left = px(padding.start);
            int top = px(padding.top);
            int horizontal = left + px(padding.end);
            int vertical = top + px(padding.bottom);
            size = measureFrom(i + 1, shrink(minW, horizontal), shrink(maxW, horizontal), shrink(minH, vertical),
                    shrink(maxH, vertical), ox + left, oy + top);
            size = pack(clamp((int) (size >> 32) + horizontal, minW, maxW), clamp((int) size + vertical, minH, maxH));
        } else if (element instanceof SizeElement) {
            SizeElement sizeElement = (SizeElement) element;
            long widthRange = bounds(sizeElement.minWidth, sizeElement.maxWidth, sizeElement.fillWidth, minW, maxW);
            long heightRange = bounds(sizeElement.minHeight, sizeElement.maxHeight, sizeElement.fillHeight, minH, maxH);
            size = measureFrom(i + 1, (int) (widthRange >> 32), (int) widthRange, (int) (heightRange >> 32),
                    (int) heightRange, ox, oy);
        } else {
            size = measureFrom(i + 1, minW, maxW, minH, maxH, ox, oy);
        }
        boxes[i * 4] = ox;
        boxes[i * 4 + 1] = oy;
        boxes[i * 4 + 2] = (int) (size >> 32);
        boxes[i * 4 + 3] = (int) size;
        return size;
    }

    /** New (min, max) of one axis for a size element, kept inside the incoming (min, max). */
    private static long bounds(float low, float high, float fill, int min, int max) {
        int newMin = min;
        int newMax = max;
        if (!Float.isNaN(fill) && max != INF) {
            newMin = newMax = clamp(Math.round(max * fill), min, max);
        }
        if (!Float.isNaN(low)) {
            newMin = clamp(px(low), min, max);
        }
        if (!Float.isNaN(high)) {
            newMax = clamp(px(high), min, max);
        }
        return pack(newMin, Math.max(newMin, newMax));
    }

    /** Called by the parent's policy with a position in the parent's content area. */
    public void place(int x, int y) {
        this.x = x + (parent == null ? 0 : parent.contentX);
        this.y = y + (parent == null ? 0 : parent.contentY);
    }

    /** offset and result are packed float pairs (x high, y low). */
    public long positionInRoot(long offset) {
        float px = Float.intBitsToFloat((int) (offset >> 32));
        float py = Float.intBitsToFloat((int) offset);
        for (UiNode n = this; n != null; n = n.parent) {
            px += n.x;
            py += n.y;
        }
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
    }

    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(x, y);
        DrawArea area = new DrawArea();
        area.canvas = canvas;
        area.density = density;
        drawFrom(area, 0);
        canvas.restoreToCount(saved);
    }

    /** Element i draws behind the rest of the chain and the children; a border draws over them. */
    private void drawFrom(DrawArea area, int i) {
        if (i == elements.length) {
            int saved = area.canvas.save();
            if (scrollRange > 0) {
                area.canvas.clipRect(contentX, contentY, contentX + contentWidth, contentY + contentHeight);
            }
            for (int k = 0; k < children.size(); k++) {
                children.get(k).draw(area.canvas);
            }
            area.canvas.restoreToCount(saved);
            return;
        }
        ModifierElement element = elements[i];
        Canvas canvas = area.canvas;
        int bx = boxes[i * 4];
        int by = boxes[i * 4 + 1];
        int bw = boxes[i * 4 + 2];
        int bh = boxes[i * 4 + 3];
        if (element instanceof LayerElement) {
            LayerElement layer = (LayerElement) element;
            int saved = canvas.save();
            if (layer.clip) {
                canvas.clipRect(bx, by, bx + bw, by + bh);
            }
            canvas.scale(layer.scaleX, layer.scaleY, bx + bw / 2.0F, by + bh / 2.0F);
            drawFrom(area, i + 1);
            canvas.restoreToCount(saved);
            return;
        }
        boolean over = element instanceof BorderElement;
        if (over) {
            drawFrom(area, i + 1);
        }
        int saved = canvas.save();
        canvas.translate(bx, by);
        area.width = bw;
        area.height = bh;
        element.draw(area);
        canvas.restoreToCount(saved);
        if (!over) {
            drawFrom(area, i + 1);
        }
    }

    /**
     * Offers a DOWN at (px, py), relative to this node's parent, to the topmost pointer elements
     * first: children last to first, then this node's elements innermost first. Returns the
     * element that claimed it; input then holds the position relative to that element's area.
     */
    public PointerElement dispatchDown(PointerInput input, float px, float py) {
        float lx = px - x;
        float ly = py - y;
        boolean inContent = scrollRange == 0 || lx >= contentX && ly >= contentY && lx < contentX + contentWidth
                && ly < contentY + contentHeight;
        for (int k = inContent ? children.size() - 1 : -1; k >= 0; k--) {
            PointerElement claimed = children.get(k).dispatchDown(input, lx, ly);
            if (claimed != null) {
                return claimed;
            }
        }
        for (int i = elements.length - 1; i >= 0; i--) {
            if (!(elements[i] instanceof PointerElement)) {
                continue;
            }
            float ex = lx - boxes[i * 4];
            float ey = ly - boxes[i * 4 + 1];
            if (ex < 0.0F || ey < 0.0F || ex >= boxes[i * 4 + 2] || ey >= boxes[i * 4 + 3]) {
                continue;
            }
            input.x = ex;
            input.y = ey;
            input.width = boxes[i * 4 + 2];
            input.height = boxes[i * 4 + 3];
            PointerElement element = (PointerElement) elements[i];
            if (Boolean.TRUE.equals(element.handler.visit(input))) {
                return element;
            }
        }
        return null;
    }

    /** The innermost scrolling node at (px, py), relative to this node's parent. */
    public UiNode scrollableAt(float px, float py) {
        float lx = px - x;
        float ly = py - y;
        if (lx < 0.0F || ly < 0.0F || lx >= width || ly >= height) {
            return null;
        }
        for (int k = children.size() - 1; k >= 0; k--) {
            UiNode found = children.get(k).scrollableAt(lx, ly);
            if (found != null) {
                return found;
            }
        }
        return scrollRange > 0 ? this : null;
    }

    public static int px(float dp) {
        return Math.round(dp * density);
    }

    public static long pack(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int shrink(int constraint, int amount) {
        return constraint == INF ? INF : Math.max(0, constraint - amount);
    }
}
