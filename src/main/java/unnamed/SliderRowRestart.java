/*
 * Keeps the arguments of one SliderRow call, so the composer can run it again unchanged when its
 * group is invalidated.
 */
package unnamed;

/** Re-runs SettingsScreens.SliderRow with its captured arguments and defaults bits. */
public final class SliderRowRestart implements ComposeFunction2 {
    public final int titleRes;
    public final float value;
    public final FloatRange range;
    public final String label;
    public final KeyAction onValueChange;
    public final int changed;
    /**
     * Bits for omitted optional parameters; passed on as they are, unlike changed.
     */
    public final int defaults;

    public SliderRowRestart(int titleRes, float value, FloatRange range, String label, KeyAction onValueChange, int changed,
            int defaults) {
        this.titleRes = titleRes;
        this.value = value;
        this.range = range;
        this.label = label;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is set for the re-run, and slots marked different become same, since the stored
        // values equal those of the last run.
        SettingsScreens.SliderRow(titleRes, value, range, label, onValueChange, (ComposeScope) composer,
                SupportUtils.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
