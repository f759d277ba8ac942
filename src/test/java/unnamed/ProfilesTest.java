/*
 * Exercises pad profiles end to end: typing a name in the Controls tab, saving it as JSON under
 * rp/pad_profiles in the app's files directory, then listing, loading and deleting it, and reading
 * broken files. Typing goes either through key events built from the virtual keyboard map or
 * through the panel's InputConnection. Two tests call ContextAction and TaskDispatcher directly to
 * save and load by name, then check the resulting list and a.profile.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class ProfilesTest {
    /**
     * Turns each character into the key events the virtual keyboard would send, dispatches them in
     * order and idles once at the end.
     */
    static void type(BaseActivity a, String s) {
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(s.toCharArray())) {
            a.dispatchKeyEvent(e);
        }
        Ui.idle();
    }

    static long saveColor(BaseActivity a) {
        return ((TextViews) Ui.find(a.panel.root, "SAVE").policy).style.spanStyle.foreground.color;
    }

    @Test
    public void saveLoadDeleteThroughTheCard() {
        BaseActivity a = Ui.start();
        Ui.tap(a.panel, "Controls");
        Ui.tap(a.panel, "Profile name");
        type(a, "  ");
        // A name made only of spaces keeps SAVE in the muted colour.
        assertEquals(ColorToken.MUTED_TEXT, saveColor(a));
        type(a, " Pad#1 ");
        assertEquals(ColorToken.TEXT, saveColor(a));
        Ui.tap(a.panel, "SAVE");
        // The saved file name drops the surrounding spaces and the '#' from " Pad#1 ".
        File f = new File(a.getFilesDir(), "rp/pad_profiles/Pad1.json");
        assertTrue(f.exists() && Ui.texts(a.panel.root).contains("Pad1"));
        Ui.tap(a.panel, "LOAD");
        List<String> t = Ui.texts(a.panel.root);
        // Each value follows its label, so the entry after "Current profile" is the loaded name.
        assertEquals("Pad1", t.get(t.indexOf("Current profile") + 1));
        Ui.tap(a.panel, "\u2715");
        assertTrue(!f.exists() && Ui.texts(a.panel.root).contains("No saved profiles"));
        Ui.tap(a.panel, "DEFAULT LAYOUT");
        assertSame(PadProfile.DEFAULT, a.profile.getValue());
        Ui.tap(a.panel, "EDIT LAYOUT");
        assertEquals(View.GONE, a.panel.getVisibility());
    }

    @Test
    public void softKeyboardTypesTheNameWhichSurvivesRecreation() {
        ActivityController<BaseActivity> c = Robolectric.buildActivity(BaseActivity.class).setup();
        Ui.idle();
        Ui.tap(c.get().panel, "Controls");
        Ui.tap(c.get().panel, "Profile name");
        assertTrue(shadowOf((InputMethodManager) c.get().getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        InputConnection ic = c.get().panel.onCreateInputConnection(new EditorInfo());
        ic.commitText("Race 2", 1);
        // Deleting one character before the cursor removes the "2", which leaves "Race " in the
        // field.
        ic.deleteSurroundingText(1, 0);
        Ui.idle();
        assertTrue(Ui.texts(c.get().panel.root).contains("Race "));
        Ui.tap(c.get().panel, "SAVE");
        // The trailing space is not part of the saved file name.
        assertTrue(new File(c.get().getFilesDir(), "rp/pad_profiles/Race.json").exists());
        ic.commitText("Drift", 1);
        // Escape sent through the input connection hides the soft keyboard.
        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE));
        Ui.idle();
        assertFalse(shadowOf((InputMethodManager) c.get().getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // The typed name must survive recreation of the activity; the test checks it once the
        // Controls tab is open again.
        c.recreate();
        Ui.idle();
        Ui.tap(c.get().panel, "Controls");
        assertTrue(Ui.texts(c.get().panel.root).contains("Drift"));
    }

    @Test
    public void everySavedNameLoads() {
        BaseActivity a = Ui.start();
        MutableValue name = StateFactory.mutableState(""), list = StateFactory.mutableState(null);
        // Each name is saved with the kind-2 ContextAction, which also fills list with the saved
        // names.
        for (String n : new String[] {"#?", "a/../b.c", "# x_y-z 9", "\u212B"}) {
            name.setValue(n);
            new ContextAction(a, PadProfile.DEFAULT, name, list, (byte) 2).execute();
        }
        // "#?" produces no entry. Slashes, dots and '#' are dropped and the rest is trimmed, and
        // the Angstrom sign comes back as the precomposed A with ring.
        assertEquals(Arrays.asList("abc", "x_y-z 9", "\u00C5"), list.getValue());
        for (String n : (List<String>) list.getValue()) {
            // Kind 8 loads by name, and each listed name must come back as the current profile's
            // name.
            new TaskDispatcher(a, n, a.onProfileChange, (byte) 8).execute();
            assertEquals(n, ((PadProfile) a.profile.getValue()).name);
        }
    }

    @Test
    public void brokenOrMissingFileLoadsNothing() throws Exception {
        BaseActivity a = Ui.start();
        File dir = new File(a.getFilesDir(), "rp/pad_profiles");
        FileUtils.writeText(new File(dir, "Bad.json"), "{");
        FileUtils.writeText(new File(dir, "Half.json"), "{\"name\":\"Half\"}");
        FileUtils.writeText(new File(dir, "Short.json"), "{\"buttons\":{\"A\":[0.5]}}");
        FileUtils.writeText(new File(dir, "notes.txt"), "");
        // Only .json files are listed, by name without the extension, whatever their contents.
        assertEquals(Arrays.asList("Bad", "Half", "Short"), CommonUtils.listPadProfiles(a));
        for (String n : new String[] {"Bad", "Half", "Short", "Gone"}) {
            // Unparsable JSON, a file without buttons, a button with a single number and a file
            // that does not exist must each leave the profile at DEFAULT.
            new TaskDispatcher(a, n, a.onProfileChange, (byte) 8).execute();
        }
        assertSame(PadProfile.DEFAULT, a.profile.getValue());
    }
}
