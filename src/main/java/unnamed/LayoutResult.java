package unnamed;

import android.text.Layout;

/**
 * A finished text layout.
 */
public final class LayoutResult {
    public final Layout layout;

    public LayoutResult(Layout layout) {
        this.layout = layout;
    }

    /** The caret before the character at offset: zero width, the height of its line. */
    public BoundsRect cursorBounds(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new BoundsRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
