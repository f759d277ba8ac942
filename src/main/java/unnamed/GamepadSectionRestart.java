/*
 * Holds the arguments of one SettingsScreens.GamepadSection call so the composer can run that
 * section again on its own. On each apply it calls GamepadSection again with the same state,
 * device list and callback on the composer it is given.
 */
package unnamed;

import java.util.List;

/** Re-runs SettingsScreens.GamepadSection with its captured arguments. */
public final class GamepadSectionRestart implements ComposeFunction2 {
    public final KeymapState keymapState;
    public final List devices;
    public final KeyAction onChange;
    public final int changed;

    public GamepadSectionRestart(KeymapState keymapState, List devices, KeyAction onChange, int changed) {
        this.keymapState = keymapState;
        this.devices = devices;
        this.onChange = onChange;
        // The caller's changed bits as they were; apply adjusts them before each rerun.
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 1 is ORed in before SupportUtils.updateChangedFlags, and the second apply argument
        // is never read.
        SettingsScreens.GamepadSection(keymapState, devices, onChange, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
