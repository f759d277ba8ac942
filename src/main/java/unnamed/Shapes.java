/*
 * Shape drawing: drawWith appends a draw element that runs a callback, and paint fills or strokes
 * a rounded rectangle on a draw area with one shared Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class Shapes {
    public static final RectShape ROUNDED = new RectShape(10.0F, 0);
    /**
     * Reset at the start of each paint call, so no setting carries over from one shape to the
     * next.
     */
    private static final Paint PAINT = new Paint();

    public static ModifierChain drawWith(ModifierChain modifier, KeyAction onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /** Fills the shape over the whole area, or strokes its outline when stroke (px) > 0. */
    static void paint(DrawArea area, ShapeSpec shape, long color, float stroke) {
        int argb = ColorValue.toArgb(color);
        // A zero alpha byte means fully transparent, so nothing is drawn.
        if (argb >>> 24 == 0) {
            return;
        }
        Paint paint = PAINT;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(argb);
        // Half the stroke is inset so the line stays inside the area; stroke 4 on a 100 px wide
        // area runs from 2 to 98, and a radius of 10 becomes 8.
        float inset = stroke / 2.0F;
        if (stroke > 0.0F) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        float radius = Math.max(0.0F, shape.cornerRadius(area.width, area.height, area.density) - inset);
        area.canvas.drawRoundRect(inset, inset, area.width - inset, area.height - inset, radius, radius, paint);
    }
}
