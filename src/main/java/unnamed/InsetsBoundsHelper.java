/*
 * Static helpers for the platform insets animation API, which exists only from API 30.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsHelper {
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 30) {
            // Fails early below API 30, where WindowInsetsAnimation classes do not exist.
            throw new UnsupportedOperationException("Insets animations need API 30");
        }
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        // lower and upper are the smallest and largest insets the animation spans.
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
