/*
 * Drives the Gamepad tab of a started BaseActivity and checks its device list, key map rows and
 * remapping. JUnit builds a new instance for each test, so the field initialiser and instance
 * block give every test a fresh activity with the tab already open. Key presses go through
 * dispatchKeyEvent and are followed by Ui.idle, so the panel shows the result before the test
 * reads texts or the bindings in keymapState.
 */
package unnamed;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class GamepadTest {
    BaseActivity a = Ui.start();

    {
        Ui.tap(a.panel, "Gamepad");
    }

    List<String> texts() {
        return Ui.texts(a.panel.root);
    }

    /** The keys shown on the key map row labelled row. */
    TextViews keys(String row) {
        // A row's label sits in its first child; the second child's policy holds the text listing
        // the row's keys.
        return (TextViews) Ui.find(a.panel.root, row).parent.children.get(1).policy;
    }

    /** Change on a row, then a press of key (none when 0). */
    void bind(String row, int key) {
        // The third child of the row is its change control, and tapping it starts a capture that
        // the next key press completes.
        Ui.tap(a.panel, Ui.find(a.panel.root, row).parent.children.get(2));
        if (key != 0) {
            a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
            Ui.idle();
        }
    }

    Map bindings() {
        return ((KeymapState) a.keymapState.getValue()).bindings;
    }

    @Test
    public void devicesCardShowsNamesOrDash() {
        a.devices.setValue(Collections.emptyList());
        assertTrue(texts().contains("\u2014"));
        a.devices.setValue(Arrays.asList("Pad"));
        Ui.idle();
        assertTrue(texts().contains("Pad"));
        assertFalse(texts().contains("\u2014"));
    }

    @Test
    public void changeWaitsThenBindsThePressedKey() {
        bind("B", KEYCODE_BUTTON_Y);
        // Key 0 sends no press, so row A stays waiting and shows the prompt in the accent colour
        // until X arrives.
        bind("A", 0);
        assertEquals("Press a key\u2026", keys("A").text);
        assertEquals(ColorToken.ACCENT, keys("A").style.spanStyle.foreground.color);
        a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BUTTON_X));
        Ui.idle();
        assertEquals("A, X", keys("A").text);
        assertEquals("B, Y", keys("B").text);
        // The map goes from pressed code to row code: Y (100) to B (97) and X (99) to A (96).
        assertEquals("{100=97, 99=96}", bindings().toString());
    }

    @Test
    public void resetClearsBindingsAndHides() {
        // The reset action is only shown while some binding exists, and it hides again once reset
        // empties the map.
        assertFalse(texts().contains("RESET KEYS"));
        bind("A", KEYCODE_BUTTON_X);
        Ui.tap(a.panel, "RESET KEYS");
        assertTrue(bindings().isEmpty());
        assertEquals("A", keys("A").text);
        assertFalse(texts().contains("RESET KEYS"));
    }

    @Test
    public void leavingTheTabCancelsTheCapture() {
        bind("A", 0);
        Ui.tap(a.panel, "Overlay");
        // Switching tabs clears the capture, so the later X press binds nothing.
        assertNull(ActiveSession.current);
        a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BUTTON_X));
        assertTrue(bindings().isEmpty());
    }

    /** Each row lists its own code unless remapped, then the keys remapped to it; a dash when none. */
    @Test
    public void boundKeysRule() {
        bind("A", KEYCODE_BUTTON_X);
        bind("X", KEYCODE_BUTTON_B);
        // X now maps to A and B maps to X. B has been remapped and nothing maps to it, which gives
        // the dash, and X lists only B.
        assertEquals("A, X", keys("A").text);
        assertEquals("\u2014", keys("B").text);
        assertEquals("B", keys("X").text);
        assertEquals("Y", keys("Y").text);
    }
}
