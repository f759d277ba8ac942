package unnamed;

import android.graphics.Canvas;

/**
 * What a draw lambda gets: the canvas (origin at the area's top-left), the area size in px and
 * the node being drawn.
 */
public final class DrawArea {
    public Canvas canvas;
    public float width;
    public float height;
    public float density;
    public UiNode node;
}
