package unnamed;

import android.graphics.Canvas;

/**
 * What a draw lambda gets: the canvas (origin at the area's top-left) and the area size in px.
 */
public final class DrawArea {
    public Canvas canvas;
    public float width;
    public float height;
    public float density;
}
