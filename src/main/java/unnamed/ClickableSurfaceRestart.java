/*
 * Holds every argument of one SettingsScreens.ClickableSurface call, so that the composer can
 * re-run that call later with the same values. apply is the restart entry: its first argument is
 * the composer, and its second is ignored.
 */
package unnamed;

public final class ClickableSurfaceRestart implements ComposeFunction2 {
    public final ClickAction onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final SurfaceColors colors;
    public final LayoutHelpers layoutHelpers;
    public final BorderSpec border;
    public final RenderCallback content;
    /**
     * The caller's original changed mask, stored unmodified.
     */
    public final int changed;

    public ClickableSurfaceRestart(ClickAction onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape,
            SurfaceColors colors, LayoutHelpers layoutHelpers, BorderSpec border, RenderCallback content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.layoutHelpers = layoutHelpers;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Setting bit 1 marks the re-run as forced, since these composables pass flags & 1 to
        // shouldExecute as the force argument.
        SettingsScreens.ClickableSurface(onClick, modifier, enabled, shape, colors, layoutHelpers, border, content,
                (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
