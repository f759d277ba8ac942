/*
 * Holds one SettingsScreens.InfoRow call's label, value and changed bits so the composer can run
 * that row again on its own.
 */
package unnamed;

/** Re-runs SettingsScreens.InfoRow with its captured arguments. */
public final class InfoRowRestart implements ComposeFunction2 {
    public final int changed;
    public final String label;
    public final String value;

    public InfoRowRestart(byte kind, int changed, String label, String value) {
        this.changed = changed;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 1 is ORed into the captured bits before SupportUtils.updateChangedFlags; the second
        // apply argument is never read.
        SettingsScreens.InfoRow(label, value, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
