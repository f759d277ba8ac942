package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A read-only state animated along its current TargetAnimation, ticking on the main looper. Each frame it
 * writes its state (so composables that read it recompose) and invalidates the view, if any (so draw
 * lambdas that read it redraw). As a disposable effect it is its own disposer: execute() stops it.
 */
public final class AnimatedValue implements Runnable, KeyAction, ClickAction {
    public final MutableValue state;
    private final View view;
    TargetAnimation animation;
    private long start;
    private boolean running;

    /** Holds value still until an animation starts. */
    public AnimatedValue(Object value, AnimSpec spec, VectorConverter converter, View view) {
        this.state = StateFactory.mutableState(value);
        this.animation = new TargetAnimation(value, value, spec, converter);
        this.view = view;
    }

    public Object getValue() {
        return state.getValue();
    }

    /** Runs from where the value is now to a float target; nothing happens if that is the target already. */
    public void animateTo(float target, AnimSpec spec) {
        if (target != ((Float) animation.targetValue).floatValue()) {
            start(new TargetAnimation(animation.valueAtTime(elapsed()), Float.valueOf(target), spec, animation.converter),
                    true);
        }
    }

    /** next becomes the animation, timed from now; run starts the frames if they are not running. */
    void start(TargetAnimation next, boolean run) {
        animation = next;
        start = SystemClock.uptimeMillis();
        if (run && !running) {
            running = true;
            FloatAnimations.MAIN.post(this);
        }
    }

    private long elapsed() {
        return (SystemClock.uptimeMillis() - start) * 1000000L;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long time = elapsed();
        running = time < animation.durationNanos();
        state.setValue(animation.valueAtTime(time));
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
