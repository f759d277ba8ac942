/*
 * apply replays the composable picked by kind with the captured args, the saved defaults mask and
 * the changed flags with bit 0 set, on the composer it is given. The order in args must match each
 * composable's parameter order; a mismatch fails on the casts with ClassCastException.
 */
package unnamed;

/**
 * Restart blocks of the text and control composables: kind 0 TextViews.text, 1 UiHelpers.toggleSwitch,
 * 2 Sliders.slider, 3 TextFields.textField; args are their arguments before the composer.
 */
public final class ControlRestart implements ComposeFunction2 {
    public final Object[] args;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ControlRestart(Object[] args, int changed, int defaults, byte kind) {
        this.args = args;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        ComposeScope c = (ComposeScope) composer;
        Object[] a = args;
        int flags = SupportUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            // Only text, modifier and style come from args; the four 0L values and the 0, false,
            // 0, 0 after them are fixed.
            case 0:
                TextViews.text((String) a[0], (ModifierChain) a[1], 0L, 0L, 0L, 0L, 0, false, 0, 0, (TextDefaults) a[2], c,
                        flags, 0, defaults);
                break;
            case 1:
                UiHelpers.toggleSwitch((Boolean) a[0], (KeyAction) a[1], (ModifierChain) a[2], (Boolean) a[3],
                        (ControlColors) a[4], c, flags);
                break;
            case 2:
                // The slider reads seven entries; a[6] is passed on uncast.
                Sliders.slider((Float) a[0], (KeyAction) a[1], (ModifierChain) a[2], (Boolean) a[3], (FloatRange) a[4],
                        (ControlColors) a[5], a[6], c, flags, defaults);
                break;
            // Any kind other than 0 to 2 runs the text field, which reads fourteen entries, a[0]
            // to a[13], with a[5], a[6], a[10] and a[11] passed uncast.
            default:
                TextFields.textField((String) a[0], (KeyAction) a[1], (ModifierChain) a[2], (Boolean) a[3],
                        (TextDefaults) a[4], a[5], a[6], (Boolean) a[7], (Integer) a[8], (Integer) a[9], a[10], a[11],
                        (SolidBrush) a[12], (RenderCallback) a[13], c, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
