package unnamed;

/**
 * One animated value of a ProgressState: currentValue follows targetValue over animationSpec (its runner
 * ticks on the main looper), or holds still while the state seeks.
 */
public final class ProgressIndicator implements ClickAction {
    public final ProgressState state;
    public final MutableValue targetValue;
    public final MutableValue currentValue;
    public final MutableValue animationSpec;
    public final MutableValue useInitialOnly = StateFactory.mutableState(Boolean.FALSE);
    /** -1: nothing pending; -3: restart from the target; 0..1: seek into the next animation. */
    public final FloatHolder resetFraction = new FloatHolder(-1.0F);
    public boolean needsReset;
    private final AnimatedValue runner;

    /** velocity is the zero vector of the value's shape; the tweens here need no velocity. */
    public ProgressIndicator(ProgressState state, Object initialValue, AnimationRunner velocity, VectorConverter converter) {
        this.state = state;
        this.targetValue = StateFactory.mutableState(initialValue);
        TimedSpec spec = LayoutHelpers.durationSpec(SpecConstants.DEFAULT_DURATION_MILLIS, null, 4);
        this.animationSpec = StateFactory.mutableState(spec);
        this.runner = new AnimatedValue(initialValue, spec, converter, null);
        this.currentValue = runner.state;
    }

    public Object getValue() {
        return currentValue.getValue();
    }

    public TargetAnimation animation() {
        return runner.animation;
    }

    /** A new animation from initialValue to the target; run starts it now. */
    public void updateAnimation(Object initialValue, boolean run) {
        runner.start(new TargetAnimation(initialValue, targetValue.getValue(), (AnimSpec) animationSpec.getValue(),
                runner.animation.converter), run);
    }

    void seek(float fraction) {
        if (fraction < 0.0F) {
            updateAnimation(currentValue.getValue(), true);
            return;
        }
        runner.execute();
        currentValue.setValue(runner.animation.valueAtTime((long) (fraction * runner.animation.durationNanos())));
    }

    /** Detaches from the state (the effect left the composition) and stops. */
    @Override
    public Object execute() {
        state.indicators.remove(this);
        return runner.execute();
    }
}
