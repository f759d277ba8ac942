package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app and reads and taps the node tree of a host view as a person would.
 */
final class Ui {
    private Ui() {
    }

    static BaseActivity start() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the recomposition passes and effects that are due. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The strings of every text node under root, in drawing order. */
    static List<String> texts(UiNode root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    static UiNode find(UiNode root, String text) {
        List<UiNode> hit = new ArrayList<>();
        collect(root, new ArrayList<String>(), new Object[] {text, hit});
        if (hit.isEmpty()) {
            throw new AssertionError("no text \"" + text + "\" in " + texts(root));
        }
        return hit.get(0);
    }

    private static void collect(UiNode node, List<String> out, Object[] search) {
        if (node.policy instanceof TextViews) {
            String text = ((TextViews) node.policy).text;
            out.add(text);
            if (search != null && text.equals(search[0])) {
                ((List<UiNode>) search[1]).add(node);
            }
        }
        for (UiNode child : node.children) {
            collect(child, out, search);
        }
    }

    /** Taps the centre of the node showing text, then idles. */
    static void tap(HostView view, String text) {
        UiNode node = find(view.root, text);
        long position = node.positionInRoot(0L);
        tapAt(view, Float.intBitsToFloat((int) (position >> 32)) + node.width / 2f,
                Float.intBitsToFloat((int) position) + node.height / 2f);
    }

    static void tapAt(HostView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A HostView showing content in a plain activity, composed and idled. */
    static HostView host(ComposeFunction2 content) {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HostView view = new HostView(activity);
        activity.setContentView(view);
        view.setContent(content);
        idle();
        return view;
    }

    /** Taps the centre of node, then idles. */
    static void tap(HostView view, UiNode node) {
        long position = node.positionInRoot(0L);
        tapAt(view, Float.intBitsToFloat((int) (position >> 32)) + node.width / 2f,
                Float.intBitsToFloat((int) position) + node.height / 2f);
    }
}
