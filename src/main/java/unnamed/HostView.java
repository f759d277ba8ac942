/*
 * Bridges Android view callbacks to a composition rooted at root. setContent builds a ComposeScope
 * whose passes call run, which requests layout and redraw and keeps the soft keyboard in step with
 * keyTarget. onMeasure turns MeasureSpecs into min and max bounds for root, onLayout measures
 * again at the granted size and places it, and onDraw draws it. onTouchEvent routes each gesture
 * to the one PointerElement that claimed the DOWN or, after a vertical drag, to a scrolling node's
 * scrollY. Key events, including soft keyboard text wrapped as key events, reach the static
 * keyTarget before the default dispatch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * The Android view that hosts a composition: it measures, lays out and draws the UiNode tree and
 * turns touches into pointer input. Relayout and redraw follow every composition pass.
 */
public class HostView extends ViewGroup implements Runnable {
    /** When set, key-down events go here first; Boolean.TRUE means consumed. */
    public static KeyAction keyTarget;
    public final UiNode root = new UiNode();
    /**
     * One PointerInput is reused for every event, so its action and coordinates are overwritten on
     * each delivery.
     */
    private final PointerInput input = new PointerInput();
    /**
     * Created on demand in setContent, disposed and cleared on detach, and built again from
     * content on reattach.
     */
    private ComposeScope composition;
    private ComposeFunction2 content;
    private final int touchSlop;
    private PointerElement claimed;
    /**
     * The offset from view coordinates to the claimed element's local ones, taken at DOWN. For
     * example, a DOWN at (100, 50) with local (20, 10) gives an origin of (80, 40), and a later
     * MOVE at (110, 55) is delivered as (30, 15).
     */
    private float originX;
    private float originY;
    /**
     * The scrolling node under the DOWN point, or null; it is only scrolled once a vertical drag
     * starts.
     */
    private UiNode scroller;
    private boolean dragging;
    private float downX;
    /**
     * downY is moved to the drag's start point when dragging begins, so the scroll does not jump
     * by the slop distance.
     */
    private float downY;
    private int startScroll;
    /**
     * Whether the keyboard was last asked to show; run acts only when this differs from
     * onCheckIsTextEditor.
     */
    private boolean keyboardShown;

    public HostView(Context context) {
        super(context);
        // density is static, so every UiNode uses the value from the most recently created
        // HostView.
        UiNode.density = context.getResources().getDisplayMetrics().density;
        root.policy = new BoxMeasurePolicy(UiConstants.BOX_ALIGNMENT, false);
        // A ViewGroup skips onDraw by default; without this line the tree would never be drawn.
        setWillNotDraw(false);
        // Focus is needed to receive key events and to be the input method's target view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContent(ComposeFunction2 content) {
        this.content = content;
        // The scope is kept across content changes; only setContent on an existing scope swaps
        // what it composes.
        if (composition == null) {
            composition = new ComposeScope(this, root, this);
        }
        composition.setContent(content);
    }

    /** Called after each composition pass. */
    @Override
    public void run() {
        requestLayout();
        invalidate();
        // The soft keyboard follows the text field focus.
        if (keyboardShown != onCheckIsTextEditor()) {
            keyboardShown = !keyboardShown;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboardShown) {
                // restartInput comes before showSoftInput so the keyboard picks up a fresh
                // connection from onCreateInputConnection.
                imm.restartInput(this);
                imm.showSoftInput(this, 0);
            } else {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // A text field counts as focused exactly when the key target is a ControlHandler.
        return keyTarget instanceof ControlHandler;
    }

    /** The soft keyboard's text and keys reach the focused field as key events, as hardware keys do. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        info.inputType = InputType.TYPE_CLASS_TEXT;
        // false makes this a non-full editor with no Editable of its own; text is forwarded as key
        // events instead.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // This KeyEvent constructor makes an ACTION_MULTIPLE event carrying the whole
                // string, which is not ACTION_UP and therefore reaches keyTarget.
                return dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text.toString(), KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Sends one DEL down event for each character before the cursor and reports
                // success whatever the target did.
                for (int i = 0; i < beforeLength; i++) {
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return dispatchKeyEvent(event);
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the composition after a detach and reattach, since detach disposes it but keeps
        // content.
        if (composition == null && content != null) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: EXACTLY 1080 gives min = max = 1080, AT_MOST 1920 gives 0..1920, and
        // UNSPECIFIED gives 0..UiNode.INF. root.measure returns width in the high 32 bits and
        // height in the low 32.
        long size = root.measure(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec));
        setMeasuredDimension((int) (size >> 32), (int) size);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? UiNode.INF : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Measures again at the exact size the parent granted, because onMeasure may have used
        // looser bounds.
        root.measure(right - left, right - left, bottom - top, bottom - top);
        root.place(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    /**
     * A DOWN goes to the topmost claiming PointerElement and the rest of the gesture to it alone,
     * unless the finger moves vertically past the touch slop over a scrolling column: then the
     * handler gets CANCEL and the drag scrolls that column.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            input.action = action;
            // dispatchDown returns the topmost claiming element, or null, and leaves that
            // element's local coordinates in input.
            claimed = root.dispatchDown(input, x, y);
            originX = x - input.x;
            originY = y - input.y;
            scroller = root.scrollableAt(x, y);
            dragging = false;
            downX = x;
            downY = y;
            // Returning false here makes Android stop sending this gesture's later events to this
            // view.
            return claimed != null || scroller != null;
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL) {
            // Other actions, such as a second finger going down, are consumed and ignored.
            return true;
        }
        float dy = Math.abs(y - downY);
        // Both conditions are needed. For example, with a slop of 24, a move of dx 5 and dy 30
        // starts a drag, while dx 40 and dy 30 does not, because it is more horizontal.
        if (action == MotionEvent.ACTION_MOVE && !dragging && scroller != null && dy > touchSlop
                && dy > Math.abs(x - downX)) {
            dragging = true;
            startScroll = scroller.scrollY;
            downY = y;
            // The claimed element gets CANCEL once, and claimed stays set only until the gesture
            // ends.
            deliver(MotionEvent.ACTION_CANCEL, x, y);
        }
        if (dragging) {
            // Moving the finger up raises scrollY. For example, startScroll 100 and a finger 30 px
            // higher gives 130, held within 0..scrollRange.
            scroller.scrollY = UiNode.clamp(startScroll - Math.round(y - downY), 0, scroller.scrollRange);
            // run requests the relayout and redraw that apply the new scroll offset.
            run();
        } else {
            deliver(action, x, y);
        }
        // UP and CANCEL end the gesture, so the next DOWN starts with no claim and no drag.
        if (action != MotionEvent.ACTION_MOVE) {
            claimed = null;
            scroller = null;
            dragging = false;
        }
        return true;
    }

    private void deliver(int action, float x, float y) {
        if (claimed != null) {
            input.action = action;
            input.x = x - originX;
            input.y = y - originY;
            claimed.handler.visit(input);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The static field is read once so that a visit which changes keyTarget cannot affect this
        // event.
        KeyAction target = keyTarget;
        // Key-up events never reach keyTarget and go straight to the default dispatch.
        if (event.getAction() != KeyEvent.ACTION_UP && target != null
                && Boolean.TRUE.equals(target.visit(event))) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
