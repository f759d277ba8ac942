/*
 * Restart block of SettingsScreens.DefaultClickableSurface: it keeps the click action, modifier,
 * enabled flag, shape, colours, border, content and changed flags of one call, and apply replays
 * that call on the composer it receives, ignoring its second argument.
 */
package unnamed;

public final class DefaultSurfaceRestart implements ComposeFunction2 {
    public final ClickAction onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final SurfaceColors colors;
    public final BorderSpec border;
    public final RenderCallback content;
    public final int changed;

    public DefaultSurfaceRestart(ClickAction onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape,
            SurfaceColors colors, BorderSpec border, RenderCallback content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, the same step the other
        // restart blocks take.
        SettingsScreens.DefaultClickableSurface(onClick, modifier, enabled, shape, colors, border, content,
                (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
