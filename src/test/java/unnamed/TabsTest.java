/*
 * Walks the settings tabs and controls of a fresh BaseActivity and checks that each tap changes
 * exactly one KeymapState field. Fields are read by reflection in declaration order, and the copy
 * test treats that order as the bit order of copy's mask. restartAll reaches into the host's
 * composition and invalidates every restart scope one at a time, checking that re-running any of
 * them leaves the screen text unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class TabsTest {
    BaseActivity a = Ui.start();

    /** KeymapState's fields, in copy-mask bit order. */
    static List<Field> fields() {
        // Static fields are skipped so only state fields remain, and each field's index is the
        // mask bit it is tested against.
        List<Field> out = new ArrayList<>();
        for (Field f : KeymapState.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                out.add(f);
            }
        }
        return out;
    }

    /** Names of the fields that differ between x and y. */
    static List<String> diff(Object x, Object y) throws Exception {
        List<String> out = new ArrayList<>();
        for (Field f : fields()) {
            // Primitive fields come back boxed, so equals compares them by value.
            if (!f.get(x).equals(f.get(y))) {
                out.add(f.getName());
            }
        }
        return out;
    }

    /** Taps a node or text, checks that only field changed and returns the new state. */
    KeymapState tap(Object target, String field) throws Exception {
        Object before = a.keymapState.getValue();
        Ui.tap(a.panel, target instanceof UiNode ? (UiNode) target : Ui.find(a.panel.root, (String) target));
        // The diff must be exactly the named field, so a tap that also changes any other field
        // fails here.
        assertEquals(Arrays.asList(field), diff(before, a.keymapState.getValue()));
        return (KeymapState) a.keymapState.getValue();
    }

    /** Re-runs every restart scope of the panel, one at a time: the screen must stay the same. */
    void restartAll() throws Exception {
        Field f = HostView.class.getDeclaredField("composition");
        f.setAccessible(true);
        ComposeScope c = (ComposeScope) f.get(a.panel);
        f = ComposeScope.class.getDeclaredField("top");
        f.setAccessible(true);
        // The list grows while the loop runs: each group's children are appended when it is
        // visited, which gives a breadth-first walk from the root group.
        List<ComposeScope.Group> groups = new ArrayList<>(Collections.singleton((ComposeScope.Group) f.get(c)));
        List<String> before = Ui.texts(a.panel.root);
        for (int i = 0; i < groups.size(); i++) {
            groups.addAll(groups.get(i).children);
            // Only groups that have a restart scope are invalidated. Each is re-run alone, and the
            // texts must match the snapshot taken before the walk.
            if (groups.get(i).scope != null) {
                c.invalidate(groups.get(i).scope);
                Ui.idle();
                assertEquals(before, Ui.texts(a.panel.root));
            }
        }
    }

    @Test
    public void eachTabShowsItsCardsAndRecomposes() throws Exception {
        String[][] tabs = {{"Overlay", "OVERLAY", "Touch controls", "HAPTICS", "Vibrate on hits"},
                {"Display", "PICTURE", "Shadows", "FRAME RATE", "Show frame rate", "SCREEN", "Keep screen on"},
                {"Controls", "TOUCH PAD", "Dead zone", "CAMERA", "Camera speed", "LOOK", "Gyro aiming", "LAYOUT",
                        "PROFILES"},
                {"Gamepad", "CONNECTED DEVICES", "BEHAVIOUR", "Gamepad vibration", "KEY MAP", "Select"},
                {"About", "INFO", "GAME FILES"}};
        for (String[] tab : tabs) {
            // The first entry of each row is the tab label, and the rest are texts that the tab
            // must show.
            Ui.tap(a.panel, tab[0]);
            assertTrue(Ui.texts(a.panel.root).containsAll(Arrays.asList(tab)));
            restartAll();
        }
    }

    @Test
    public void switchFlipsItsFieldAndRow() throws Exception {
        assertFalse(tap("Touch controls", "showControls").showControls);
        assertTrue(tap("Touch controls", "showControls").showControls);
    }

    @Test
    public void sliderTapSetsValueAndPercent() throws Exception {
        // In this text the percent sign comes before the number: 70 at the start, then 50 once the
        // tap sets 0.5.
        assertTrue(Ui.texts(a.panel.root).contains("%70"));
        UiNode slider = Ui.find(a.panel.root, "Opacity").parent.parent.children.get(1);
        assertEquals(0.5F, tap(slider, "controlsOpacity").controlsOpacity, 0.01F);
        assertTrue(Ui.texts(a.panel.root).contains("%50"));
    }

    @Test
    public void choiceSelectsAndHighlights() throws Exception {
        Ui.tap(a.panel, "Display");
        assertEquals(2, tap("High", "graphicsQuality").graphicsQuality);
        assertEquals(ColorToken.SELECTED_TEXT, color("High"));
        assertEquals(ColorToken.MUTED_TEXT, color("Medium"));
    }

    long color(String text) {
        return ((TextViews) Ui.find(a.panel.root, text).policy).style.spanStyle.foreground.color;
    }

    /** copy keeps the fields whose mask bit is set and takes the argument for the others. */
    @Test
    public void copyMask() throws Exception {
        List<Field> fields = fields();
        // copy is static and takes the state first, then one value per field, then the mask last:
        // 1 + 26 + 1 = 28 arguments.
        Object[] args = new Object[28];
        args[0] = KeymapState.DEFAULT;
        for (int i = 0; i < 26; i++) {
            Object v = fields.get(i).get(KeymapState.DEFAULT);
            // Every argument differs from DEFAULT: booleans flip, floats and ints gain 1, and any
            // other field gets a one-entry map.
            args[i + 1] = v instanceof Boolean ? !(Boolean) v : v instanceof Float ? (Float) v + 1 : v instanceof Integer
                    ? (Integer) v + 1 : Collections.singletonMap(1, 2);
        }
        Method copy = null;
        for (Method m : KeymapState.class.getMethods()) {
            // If several methods are named copy, the last one found wins.
            copy = m.getName().equals("copy") ? m : copy;
        }
        for (int bit = 0; bit < 26; bit++) {
            // 0x3FFFFFF sets the 26 low bits. Clearing one, for example bit 3 to give 0x3FFFFF7,
            // makes copy take only that field from the arguments.
            args[27] = 0x3FFFFFF & ~(1 << bit);
            assertEquals(Arrays.asList(fields.get(bit).getName()), diff(KeymapState.DEFAULT, copy.invoke(null, args)));
        }
        args[27] = 0x3FFFFFF;
        // With every bit set, every field is kept, so nothing differs.
        assertEquals(0, diff(KeymapState.DEFAULT, copy.invoke(null, args)).size());
    }
}
