/*
 * Restart block that reruns emptyBox with the captured modifier and the saved changed flags with
 * bit 1 set, so the composer can redo that one box alone.
 */
package unnamed;

/**
 * Restart block of BoxPolicies.emptyBox.
 */
public final class BoxRestart implements ComposeFunction2 {
    public final ModifierChain modifier;
    public final int changed;

    public BoxRestart(ModifierChain modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        BoxPolicies.emptyBox(modifier, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
