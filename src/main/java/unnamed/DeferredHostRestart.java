/*
 * apply calls SettingsScreens.DeferredContentHost again with the saved modifier, adapter and
 * content.
 */
package unnamed;

/** Restart block of SettingsScreens.DeferredContentHost (kind 1, the only kind). */
public final class DeferredHostRestart implements ComposeFunction2 {
    public final ModifierChain modifier;
    public final ContentAdapter adapter;
    public final RenderCallback content;
    public final int changed;
    /**
     * Stored only; apply never reads kind.
     */
    public final byte kind;

    public DeferredHostRestart(ModifierChain modifier, ContentAdapter adapter, RenderCallback content, int changed,
            byte kind) {
        this.modifier = modifier;
        this.adapter = adapter;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags; the first argument must be a ComposeScope and
        // the second is ignored.
        SettingsScreens.DeferredContentHost(modifier, adapter, content, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
