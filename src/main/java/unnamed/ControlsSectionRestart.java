/*
 * Keeps the five arguments of one ControlsSection call plus its changed flags, so apply can run
 * that call again on the composer it receives.
 */
package unnamed;

/** Re-runs SettingsScreens.ControlsSection with its captured arguments. */
public final class ControlsSectionRestart implements ComposeFunction2 {
    public final KeymapState keymapState;
    public final PadProfile profile;
    public final KeyAction onChange;
    public final KeyAction onProfileChange;
    public final ClickAction onEditLayout;
    public final int changed;

    public ControlsSectionRestart(KeymapState keymapState, PadProfile profile, KeyAction onChange,
            KeyAction onProfileChange, ClickAction onEditLayout, int changed) {
        this.keymapState = keymapState;
        this.profile = profile;
        this.onChange = onChange;
        this.onProfileChange = onProfileChange;
        this.onEditLayout = onEditLayout;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags; the captured state, profile and callbacks go
        // through unchanged, so a replay uses the values from the call that created this block,
        // not newer ones.
        SettingsScreens.ControlsSection(keymapState, profile, onChange, onProfileChange, onEditLayout,
                (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
