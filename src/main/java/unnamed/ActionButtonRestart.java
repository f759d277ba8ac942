/*
 * Holds every argument of one ActionButton call so the composer can run that button again on its
 * own, passing the same values back.
 */
package unnamed;

/**
 * Restart block of ComposeUtilKt.ActionButton.
 */
public final class ActionButtonRestart implements ComposeFunction2 {
    public final String label;
    public final ClickAction onClick;
    public final ModifierChain modifier;
    public final boolean primary;
    public final boolean enabled;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public ActionButtonRestart(String label, ClickAction onClick, ModifierChain modifier, boolean primary, boolean enabled,
            boolean compact, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.primary = primary;
        this.enabled = enabled;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 1 is ORed into changed before updateChangedFlags, as every restart block in this
        // document does; defaults goes through exactly as captured.
        ComposeUtilKt.ActionButton(label, onClick, modifier, primary, enabled, compact, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
