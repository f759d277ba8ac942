/*
 * Holds one android.graphics.Paint in a final field set at construction.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Paint paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }
}
