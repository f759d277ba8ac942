/*
 * Captures ProgressBar's progress, modifier and change flags so a restart scope can call
 * ProgressBar again with the same arguments.
 */
package unnamed;

/**
 * Restart block of ComposeUtilKt.ProgressBar (kind 17, the only one).
 */
public final class RestartLambda implements ComposeFunction2 {
    public final int changed;
    public final Float progress;
    public final ModifierChain modifier;

    public RestartLambda(byte kind, int changed, Float progress, ModifierChain modifier) {
        this.changed = changed;
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before updateChangedFlags; composable bodies in this
        // code pass bit 0 as shouldExecute's first argument.
        ComposeUtilKt.ProgressBar(progress, modifier, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
