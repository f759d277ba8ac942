/*
 * Captures SwitchRow's arguments and changed flags so the composer can run SwitchRow again on its
 * own. apply ignores its second argument.
 */
package unnamed;

/** Re-runs SettingsScreens.SwitchRow with its captured arguments. */
public final class SwitchRowRestart implements ComposeFunction2 {
    public final int titleRes;
    public final Integer subtitleRes;
    public final boolean checked;
    public final KeyAction onCheckedChange;
    public final int changed;

    public SwitchRowRestart(int titleRes, Integer subtitleRes, boolean checked, KeyAction onCheckedChange, int changed) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        SettingsScreens.SwitchRow(titleRes, subtitleRes, checked, onCheckedChange, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
