/*
 * Wraps one platform WindowInsets and reads the system bar insets from it in a way that works on
 * each API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * An immutable view of one WindowInsets value (null when the view has none yet).
 */
public final class InsetsSnapshot {
    /**
     * Shared snapshot with no insets; its systemBars gives InsetValues.NONE.
     */
    public static final InsetsSnapshot EMPTY = new InsetsSnapshot(null);
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsSnapshot wrap(WindowInsets insets, View view) {
        // The view is not used; the snapshot depends only on the insets.
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public InsetValues systemBars() {
        if (insets == null) {
            // No insets yet means zero on all four edges rather than an error.
            return InsetValues.NONE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the typed getInsets call is used.
            return InsetValues.of(insets.getInsets(WindowInsets.Type.systemBars()));
        }
        // Below API 30 the system window insets supply the same four edges.
        return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
