/*
 * Checks that the panel lists its tabs and the resume and exit actions. It also checks how taps,
 * back presses, Resume and Exit show the panel, hide it or finish the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class StartTest {
    @Test
    public void panelShowsTabsAndResumeHidesIt() {
        BaseActivity activity = Ui.start();
        assertTrue(Ui.texts(activity.panel.root).containsAll(java.util.Arrays.asList("Overlay", "Display", "Controls",
                "Gamepad", "About", "RESUME", "EXIT")));
        Ui.tap(activity.panel, "About");
        assertTrue(Ui.texts(activity.panel.root).contains("VERIFY FILES"));
        // Taps on the panel and a press slid off Resume do nothing; a tap on the scrim hides the panel.
        Ui.tap(activity.panel, "Settings");
        // The press starts on Resume and is released three widths to the right, outside the
        // button, so it must not resume.
        ScreenTest.drag(activity, Ui.find(activity.panel.root, "RESUME").parent, .5f, 3f);
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        // A tap near the top-left corner lands on the scrim outside the panel's content.
        Ui.tapAt(activity.panel, 2f, 2f);
        assertEquals(View.GONE, activity.panel.getVisibility());
        // Back while the panel is hidden shows it again, so that Resume can hide it.
        activity.onBackPressed();
        Ui.tap(activity.panel, "RESUME");
        assertEquals(View.GONE, activity.panel.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        Ui.tap(activity.panel, "EXIT");
        assertTrue(activity.isFinishing());
    }
}
