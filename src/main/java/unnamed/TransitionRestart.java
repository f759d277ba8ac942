/*
 * Stores the arguments of ComposeUtilKt.updateTransitionState so the composer can re-run that call
 * on its own. apply repeats the call with the same state, indicator, old and new values and spec,
 * and ignores its second argument.
 */
package unnamed;

/**
 * Restart block of ComposeUtilKt.updateTransitionState.
 */
public final class TransitionRestart implements ComposeFunction2 {
    public final ProgressState state;
    public final ProgressIndicator indicator;
    public final Object oldValue;
    public final Object newValue;
    public final AnimSpec spec;
    public final int changed;

    public TransitionRestart(ProgressState state, ProgressIndicator indicator, Object oldValue, Object newValue, AnimSpec spec,
            int changed) {
        this.state = state;
        this.indicator = indicator;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags, the bit that composable bodies pass to
        // shouldExecute as changed & 1.
        ComposeUtilKt.updateTransitionState(state, indicator, oldValue, newValue, spec, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
