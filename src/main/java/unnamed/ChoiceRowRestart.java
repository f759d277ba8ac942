/*
 * Captures the title resource, options, selected index and callback of one ChoiceRow call, so the
 * composer can rerun that row alone.
 */
package unnamed;

import java.util.List;

/** Re-runs SettingsScreens.ChoiceRow with its captured arguments. */
public final class ChoiceRowRestart implements ComposeFunction2 {
    public final int titleRes;
    public final List options;
    public final int selectedIndex;
    public final KeyAction onSelect;
    public final int changed;

    public ChoiceRowRestart(int titleRes, List options, int selectedIndex, KeyAction onSelect, int changed) {
        this.titleRes = titleRes;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Sets bit 1 of the saved changed flags before updateChangedFlags, as every restart block
        // here does; the other arguments go back exactly as captured.
        SettingsScreens.ChoiceRow(titleRes, options, selectedIndex, onSelect, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
