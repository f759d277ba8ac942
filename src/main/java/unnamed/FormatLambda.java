package unnamed;

import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Turns a key code into a short name: 99 (KEYCODE_BUTTON_X) gives "X", 62 gives "SPACE". */
public final class FormatLambda implements KeyAction {
    public FormatLambda(byte kind) {
    }

    @Override
    public Object visit(Object keyCode) {
        int code = ((Number) keyCode).intValue();
        // The KEYCODE_ constants are matched by reflection, which needs no native key table.
        for (Field field : KeyEvent.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("KEYCODE_") && field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                try {
                    if (field.getInt(null) == code) {
                        name = name.substring(8);
                        return name.startsWith("BUTTON_") ? name.substring(7) : name;
                    }
                } catch (IllegalAccessException e) {
                    // public constants are always readable
                }
            }
        }
        return String.valueOf(code);
    }
}
