package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A read-only float state animated towards its target. Each frame it writes its state (so composables that
 * read it recompose) and invalidates the host view (so draw lambdas that read it redraw). As a disposable
 * effect it is its own disposer: execute() stops it.
 */
public final class AnimatedValue implements Runnable, KeyAction, ClickAction {
    private final MutableValue state;
    private final View view;
    private float current;
    private float from;
    private float to;
    private AnimSpec spec;
    private long start;
    private boolean running;

    public AnimatedValue(float value, View view) {
        this.state = StateFactory.mutableState(Float.valueOf(value));
        this.view = view;
        this.current = value;
        this.to = value;
    }

    public Object getValue() {
        return state.getValue();
    }

    /** Runs from the current value to target; nothing happens if that is the target already. */
    public void animateTo(float target, AnimSpec spec) {
        if (target == to) {
            return;
        }
        from = current;
        to = target;
        this.spec = spec;
        start = SystemClock.uptimeMillis();
        if (!running) {
            running = true;
            FloatAnimations.MAIN.post(this);
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long time = (SystemClock.uptimeMillis() - start) * 1000000L;
        running = time < spec.durationNanos();
        current = from + (to - from) * spec.fraction(time);
        state.setValue(Float.valueOf(current));
        if (view != null) {
            view.invalidate();
        }
        if (running) {
            FloatAnimations.MAIN.postDelayed(this, 16);
        }
    }

    @Override
    public Object visit(Object unused) {
        return this;
    }

    @Override
    public Object execute() {
        running = false;
        FloatAnimations.MAIN.removeCallbacks(this);
        return null;
    }
}
