package unnamed;

import android.util.Pair;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

/** The key map's game buttons and the key capture waiting for a press, if any. */
public final class ActiveSession {
    /** One Pair(label, key code) per game button, in the order the key map shows them. */
    public static final List entries = Arrays.asList(
            new Pair("A", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_A)),
            new Pair("B", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_B)),
            new Pair("X", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_X)),
            new Pair("Y", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_Y)),
            new Pair("L1", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_L1)),
            new Pair("R1", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_R1)),
            new Pair("Start", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_START)),
            new Pair("Select", Integer.valueOf(KeyEvent.KEYCODE_BUTTON_SELECT)));

    /** Gets the next key code pressed (an Integer) while a capture waits; null otherwise. */
    public static KeyAction current;

    private ActiveSession() {
    }
}
