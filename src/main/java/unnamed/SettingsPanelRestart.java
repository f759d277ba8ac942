/*
 * Restart block for the settings panel: it keeps every argument of one SettingsPanel call, so the
 * composer can run that call again with the same values when the panel's group is invalidated.
 */
package unnamed;

import java.util.List;

/** Re-runs SettingsScreens.SettingsPanel with its captured arguments. */
public final class SettingsPanelRestart implements ComposeFunction2 {
    public final KeymapState keymapState;
    public final PadProfile profile;
    public final List devices;
    public final KeyAction onChange;
    public final KeyAction onProfileChange;
    public final ClickAction onEditLayout;
    public final ClickAction onResume;
    public final ClickAction onExit;
    /**
     * The changed bits of the original call; they are converted before being passed on, not stored
     * converted.
     */
    public final int changed;

    public SettingsPanelRestart(KeymapState keymapState, PadProfile profile, List devices, KeyAction onChange,
            KeyAction onProfileChange, ClickAction onEditLayout, ClickAction onResume, ClickAction onExit, int changed) {
        this.keymapState = keymapState;
        this.profile = profile;
        this.devices = devices;
        this.onChange = onChange;
        this.onProfileChange = onProfileChange;
        this.onEditLayout = onEditLayout;
        this.onResume = onResume;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set for the re-run, and updateChangedFlags turns each slot marked different
        // into same, because the captured values are exactly the ones the last run already saw.
        SettingsScreens.SettingsPanel(keymapState, profile, devices, onChange, onProfileChange, onEditLayout, onResume,
                onExit, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
