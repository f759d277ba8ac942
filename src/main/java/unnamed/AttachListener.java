/*
 * Adapts a click action to a view attach listener: attaching does nothing, and each detach from a
 * window calls the action's execute.
 */
package unnamed;

import android.view.View;

/**
 * Runs onDetach when the view leaves its window.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ClickAction onDetach;

    public AttachListener(ClickAction onDetach) {
        this.onDetach = onDetach;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        onDetach.execute();
    }
}
