/*
 * Stores a settings section's state, callback and change flags so a restart scope can call the
 * same section again with the composer that is recomposing.
 */
package unnamed;

/** Re-runs OverlaySection (kind 0) or DisplaySection (kind 1) with its captured arguments. */
public final class SectionRestart implements ComposeFunction2 {
    public final KeymapState keymapState;
    public final KeyAction onChange;
    public final int changed;
    public final byte kind;

    public SectionRestart(KeymapState keymapState, KeyAction onChange, int changed, byte kind) {
        this.keymapState = keymapState;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // The flags are computed once and passed to whichever section kind selects.
        int flags = SupportUtils.updateChangedFlags(changed | 1);
        // Kind 0 selects OverlaySection; every other kind value selects DisplaySection.
        if (kind == 0) {
            SettingsScreens.OverlaySection(keymapState, onChange, (ComposeScope) composer, flags);
        } else {
            SettingsScreens.DisplaySection(keymapState, onChange, (ComposeScope) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
