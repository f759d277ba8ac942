package unnamed;

import android.view.View;

/**
 * System-bar insets as padding. systemBars reads the root view's insets state, so the caller
 * recomposes when they change; the values are dp (start, top, end, bottom).
 */
public final class WindowInsetsModifiers {
    public static float[] systemBars(ComposeScope composer) {
        ComposeUtilKt.rememberViewTreeState(composer);
        View root = (View) composer.consume(CompositionLocals.VIEW);
        InsetValues px = (InsetValues) ViewTreeInsets.of(root).systemBars.getValue();
        float density = root.getResources().getDisplayMetrics().density;
        return new float[] {px.left / density, px.top / density, px.right / density, px.bottom / density};
    }

    public static ModifierChain windowInsetsPadding(ModifierChain modifier, float[] insets) {
        return LayoutHelpers.paddingEdges(modifier, insets[0], insets[1], insets[2], insets[3], 0);
    }
}
