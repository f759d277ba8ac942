package unnamed;

import android.os.SystemClock;

/**
 * One animated value of a ProgressState: currentValue follows targetValue over animationSpec, ticking on
 * the main looper, or holds still while the state seeks.
 */
public final class ProgressIndicator implements Runnable, ClickAction {
    public final ProgressState state;
    public final VectorConverter converter;
    public final MutableValue targetValue;
    public final MutableValue currentValue;
    public final MutableValue animationSpec;
    public final MutableValue useInitialOnly = StateFactory.mutableState(Boolean.FALSE);
    /** -1: nothing pending; -3: restart from the target; 0..1: seek into the next animation. */
    public final FloatHolder resetFraction = new FloatHolder(-1.0F);
    public boolean needsReset;
    private TargetAnimation animation;
    private long start;
    private boolean running;

    /** velocity is the zero vector of the value's shape; the tweens here need no velocity. */
    public ProgressIndicator(ProgressState state, Object initialValue, AnimationRunner velocity, VectorConverter converter) {
        this.state = state;
        this.converter = converter;
        this.targetValue = StateFactory.mutableState(initialValue);
        this.currentValue = StateFactory.mutableState(initialValue);
        TimedSpec spec = LayoutHelpers.durationSpec(300, null, 4);
        this.animationSpec = StateFactory.mutableState(spec);
        this.animation = new TargetAnimation(initialValue, initialValue, spec, converter);
    }

    public Object getValue() {
        return currentValue.getValue();
    }

    public TargetAnimation animation() {
        return animation;
    }

    /** A new animation from initialValue to the target; run starts it now. */
    public void updateAnimation(Object initialValue, boolean run) {
        animation = new TargetAnimation(initialValue, targetValue.getValue(), (AnimSpec) animationSpec.getValue(), converter);
        start = SystemClock.uptimeMillis();
        if (run && !running) {
            running = true;
            FloatAnimations.MAIN.post(this);
        }
    }

    void seek(float fraction) {
        if (fraction < 0.0F) {
            updateAnimation(currentValue.getValue(), true);
            return;
        }
        stop();
        currentValue.setValue(animation.valueAtTime((long) (fraction * animation.durationNanos())));
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long time = (SystemClock.uptimeMillis() - start) * 1000000L;
        running = time < animation.durationNanos();
        currentValue.setValue(animation.valueAtTime(time));
        if (running) {
            FloatAnimations.MAIN.postDelayed(this, 16);
        }
    }

    private void stop() {
        running = false;
        FloatAnimations.MAIN.removeCallbacks(this);
    }

    /** Detaches from the state (the effect left the composition) and stops. */
    @Override
    public Object execute() {
        state.indicators.remove(this);
        stop();
        return null;
    }
}
