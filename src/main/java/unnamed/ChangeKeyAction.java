package unnamed;

import android.view.KeyEvent;

import java.util.LinkedHashMap;

/**
 * Change on a key map row: marks the row as waiting and becomes the pending capture; the next key
 * pressed is bound to the row's key code (Back cancels, the row's own key undoes its remapping).
 */
public final class ChangeKeyAction implements ClickAction, KeyAction {
    public final int keyCode;
    public final MutableValue pressing;
    public final KeyAction onChange;
    public final KeymapState state;

    public ChangeKeyAction(int keyCode, MutableValue pressing, KeyAction onChange, KeymapState state) {
        this.keyCode = keyCode;
        this.pressing = pressing;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object execute() {
        pressing.setValue(Integer.valueOf(keyCode));
        ActiveSession.current = this;
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visit(Object pressedKey) {
        int pressed = ((Number) pressedKey).intValue();
        if (ActiveSession.current == this) {
            ActiveSession.current = null;
        }
        pressing.setValue(null);
        if (pressed != KeyEvent.KEYCODE_BACK) {
            LinkedHashMap bindings = new LinkedHashMap(state.bindings);
            if (pressed == keyCode) {
                bindings.remove(Integer.valueOf(pressed));
            } else {
                bindings.put(Integer.valueOf(pressed), Integer.valueOf(keyCode));
            }
            onChange.visit(KeymapState.copy(state, false, false, false, false, 0.0F, false, false, false, 0, false, false,
                    0.0F, false, false, false, false, false, 0.0F, false, false, 0.0F, 0.0F, 0.0F, 0.0F, false, bindings,
                    0x1FFFFFF));
        }
        return UnitValue.INSTANCE;
    }
}
