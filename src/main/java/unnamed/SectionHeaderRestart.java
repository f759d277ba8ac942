/*
 * Holds a header's string resource and change flags so a restart scope can call SectionHeader
 * again.
 */
package unnamed;

/** Re-runs SettingsScreens.SectionHeader with its captured title. */
public final class SectionHeaderRestart implements ComposeFunction2 {
    public final int titleRes;
    public final int changed;

    public SectionHeaderRestart(int titleRes, int changed) {
        this.titleRes = titleRes;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags, as in this code's other restart blocks.
        SettingsScreens.SectionHeader(titleRes, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
