package unnamed;

import android.view.MotionEvent;

/**
 * Pointer handler of clickable: claims the gesture when enabled, reports press and release to
 * the tracker, and runs the action on a release inside the area.
 */
public final class ClickHandler implements KeyAction {
    public final InteractionTracker tracker;
    public final boolean enabled;
    public final ClickAction action;
    private boolean pressed;

    public ClickHandler(InteractionTracker tracker, boolean enabled, ClickAction action) {
        this.tracker = tracker;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object visit(Object arg) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        PointerInput input = (PointerInput) arg;
        boolean inside = input.x >= 0.0F && input.y >= 0.0F && input.x < input.width && input.y < input.height;
        boolean wasPressed = pressed;
        if (input.action == MotionEvent.ACTION_DOWN) {
            press(true);
        } else if (input.action != MotionEvent.ACTION_MOVE || !inside) {
            // Moving out cancels the press; a later release there does nothing.
            press(false);
            if (input.action == MotionEvent.ACTION_UP && wasPressed && inside) {
                action.execute();
            }
        }
        return Boolean.TRUE;
    }

    private void press(boolean down) {
        if (pressed != down) {
            pressed = down;
            if (tracker != null) {
                tracker.emit(Boolean.valueOf(down));
            }
        }
    }
}
