/*
 * Tests pointer and key input on panel controls, scrolling, a progress bar drawn during a file
 * check, and the row, box and column measure policies. Drags are built as raw MotionEvents sent to
 * the panel at points taken from a node's root position and size. The progress test holds the
 * composers' lock to stop the background check partway, reads the bar widths through a recording
 * Canvas, then lets the check finish. The layout test builds UiNode trees by hand and measures
 * them at density 1, so sizes are in pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class ScreenTest {
    static void drag(BaseActivity a, UiNode n, float from, float to) {
        drag(a, n, from, to, 0f);
    }

    /** Presses node at fraction from of its width, moves to fraction to and dy px down in two steps, releases. */
    static void drag(BaseActivity a, UiNode n, float from, float to, float dy) {
        // positionInRoot packs x as float bits in the high 32 bits and y in the low 32.
        long p = n.positionInRoot(0L);
        float x = Float.intBitsToFloat((int) (p >> 32));
        // The press runs along the vertical middle of the node.
        float y = Float.intBitsToFloat((int) p) + n.height / 2f;
        long t = SystemClock.uptimeMillis();
        // Step 0 presses (action 0, down) at from, steps 1 and 2 move (action 2) to to, and step 3
        // releases (action 1) there. dy is applied half at step 1 and in full from step 2 on, so
        // dy -200 gives offsets 0, -100, -200, -200.
        for (int i = 0; i < 4; i++) {
            a.panel.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? 0 : i < 3 ? 2 : 1, x + (i == 0 ? from : to) * n.width,
                    y + dy * Math.min(i, 2) / 2, 0));
        }
        Ui.idle();
    }

    static KeymapState state(BaseActivity a) {
        return (KeymapState) a.keymapState.getValue();
    }

    /** The switch's own tap, slider drags past both ends, and the field's delete and Enter. */
    @Test
    public void controlsFollowTapsDragsAndKeys() {
        BaseActivity a = Ui.start();
        // The switch is the second child of the row above the label's parent; after one tap
        // showControls reads false, so it started on.
        Ui.tap(a.panel, Ui.find(a.panel.root, "Touch controls").parent.parent.children.get(1));
        assertFalse(state(a).showControls);
        UiNode slider = Ui.find(a.panel.root, "Opacity").parent.parent.children.get(1);
        // Dragging past either end clamps the value: moving to -1 of the width gives 0, and moving
        // to twice the width gives 1.
        drag(a, slider, .5f, -1f);
        assertEquals(0f, state(a).controlsOpacity, 0f);
        drag(a, slider, 0f, 2f);
        assertEquals(1f, state(a).controlsOpacity, 0f);
        Ui.tap(a.panel, "Controls");
        Ui.tap(a.panel, "Profile name");
        int[] keys = {KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_DEL,
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_Z};
        // Each key is sent as down and then up: H, I, X, delete, Enter, then Z. The test expects
        // "hi", so delete removes the X and the Z after Enter does not reach the name.
        for (int code : keys) {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        Ui.idle();
        // Finding "hi" among the panel's nodes is the check here.
        Ui.find(a.panel.root, "hi");
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void verticalDragOverASwitchScrollsInsteadOfToggling() {
        BaseActivity a = Ui.start();
        Ui.tap(a.panel, "Controls");
        // A 200 px upward move over the switch counts as a scroll, so the switch stays on and the
        // TOUCH PAD container scrolls instead.
        drag(a, Ui.find(a.panel.root, "Floating stick").parent.parent.children.get(1), .5f, .5f, -200f);
        assertTrue(state(a).floatingStick);
        assertEquals(100, Ui.find(a.panel.root, "TOUCH PAD").parent.scrollY);
    }

    @Test
    public void progressBarFillsToTheCheckedShare() throws Exception {
        BaseActivity a = Ui.start();
        // The manifest has two entries whose files do not exist, so after one of the two lines the
        // check reads 50%, and at the end it reports both as missing.
        FileUtils.writeText(new File(a.getFilesDir(), "game/manifest.txt"), "a\t1\nb\t2\n");
        Ui.tap(a.panel, "About");
        Field f = ComposeScope.class.getDeclaredField("ACTIVE");
        f.setAccessible(true);
        // Holding the composers' lock stops the check after its first line (progress 500).
        synchronized (f.get(null)) {
            Ui.tap(a.panel, "VERIFY FILES");
            await(a, "Checking… 50%");
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            final List<Float> widths = new ArrayList<>();
            a.panel.draw(new Canvas() {
                @Override
                public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint p) {
                    // Only the 6 px tall rounded rects belong to the bar. The accent fill is
                    // recorded as a positive width and the track as a negative one.
                    if (b - t == 6f) {
                        widths.add(p.getColor() == ColorValue.toArgb(ColorToken.ACCENT) ? r - l : l - r);
                    }
                }
            });
            assertEquals(widths.toString(), 2, widths.size());
            // The fill must be half the track; a 600 px track, for example, gives [-600, 300] in
            // draw order.
            assertEquals(-widths.get(0) / 2, widths.get(1), 1f);
        }
        // Leaving the synchronized block releases the lock, so the check can finish.
        await(a, "Files damaged: a missing, b missing");
    }

    /**
     * Builds a bare node from a policy, a modifier chain and children, without attaching it to any
     * host.
     */
    static UiNode node(MeasurePolicy policy, ModifierChain modifier, UiNode... children) {
        UiNode n = new UiNode();
        n.policy = policy;
        n.setModifier(modifier);
        n.children.addAll(java.util.Arrays.asList(children));
        return n;
    }

    @Test
    public void layoutHonoursWeightSpacingAlignmentPaddingAndOverflow() {
        UiNode.density = 1f;
        ModifierChain none = EmptyModifier.INSTANCE;
        // A 20 px size plus 5 px padding on each side measures 30 by 30.
        UiNode a = node(SpacerPolicy.INSTANCE, SizeModifiers.size(LayoutHelpers.paddingSymmetric(none, 5f, 5f), 20f));
        UiNode b = node(SpacerPolicy.INSTANCE, new WeightModifier(1f, true));
        UiNode c = node(SpacerPolicy.INSTANCE, new WeightModifier(1f, true));
        UiNode d = node(SpacerPolicy.INSTANCE, SizeModifiers.width(new WeightModifier(1f, false), 10f));
        // Children are placed 10 px apart and centred vertically within the row's height.
        UiNode row = node(new RowMeasurePolicy(new SpacedArrangement(10f, null), UiConstants.CENTER_VERTICALLY), none, a, b, c, d);
        // 241 px shared by three weights: the two fills take 161 of them, the third its own 10.
        row.measure(0, 301, 0, 100);
        // b starts after a and one gap, at 30 + 10 = 40. b has zero height, so it sits at (30 - 0)
        // / 2 = 15. d starts at 40 + 161 + two gaps = 221, and the row ends at 221 + 10 = 231.
        assertEquals("231 30 30 40 15 221 10", row.width + " " + row.height + " " + a.width + " " + b.x + " " + b.y + " "
                + d.x + " " + d.width);
        UiNode box = node(new BoxMeasurePolicy(new BoxAlignment(1f, 0f), false), none, a);
        box.measure(100, 100, 100, 100);
        // The alignment (1, 0) puts a at the right edge, 100 - 30 = 70, and centres it vertically
        // at (100 - 30) / 2 = 35.
        assertEquals("70 35", a.x + " " + a.y);
        UiNode column = node(new ColumnMeasurePolicy(LayoutHelpers.TOP_ARRANGEMENT, UiConstants.START_HORIZONTALLY),
                none, a, node(SpacerPolicy.INSTANCE, SizeModifiers.height(none, 40f)));
        column.measure(0, 100, 0, 50);
        // The children need 30 + 40 = 70 px but the column is capped at 50, which leaves 20 px to
        // scroll; the width is that of the widest child, 30.
        assertEquals("30 50 20", column.width + " " + column.height + " " + column.scrollRange);
    }

    static void await(BaseActivity a, String text) {
        // Polls the panel's texts, idling between checks, and fails with the awaited text as its
        // message once 10 s of wall time have passed.
        for (long end = System.currentTimeMillis() + 10000; !Ui.texts(a.panel.root).contains(text); Ui.idle()) {
            assertTrue(text, System.currentTimeMillis() < end);
        }
    }
}
