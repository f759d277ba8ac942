/*
 * Restart block that recomposes the about section by calling it again with the composer and the
 * saved changed flags with bit 1 set.
 */
package unnamed;

/** Re-runs SettingsScreens.AboutSection. */
public final class AboutSectionRestart implements ComposeFunction2 {
    public final int changed;

    public AboutSectionRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        SettingsScreens.AboutSection(SupportUtils.updateChangedFlags(changed | 1), (ComposeScope) composer);
        return UnitValue.INSTANCE;
    }
}
