/*
 * Emits the body of a clickable surface inside a restart-free group. When the composer decides to
 * execute, it gives the modifier a background in containerColor and shape, wraps that in a click
 * handler tied to tracker and enabled, opens a box layout node with the result and runs content
 * inside it. Otherwise it skips to the group end.
 */
package unnamed;

/**
 * ClickableSurface's body: a box drawn with the container colour and shape, clickable through the
 * tracker, holding the content. Elevations are not drawn.
 */
public final class SurfaceBody implements ComposeFunction2 {
    public final ModifierChain modifier;
    public final ShapeSpec shape;
    public final long containerColor;
    public final InteractionTracker tracker;
    public final boolean enabled;
    public final ClickAction onClick;
    public final RenderCallback content;

    public SurfaceBody(ModifierChain modifier, ShapeSpec shape, long containerColor, float elevation,
            InteractionTracker tracker, boolean enabled, ClickAction onClick, float shadowElevation,
            RenderCallback content) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tracker = tracker;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = (Integer) changedArg;
        // Passes bit 0 of changed, and whether its low two bits differ from 2. For example,
        // changed = 2 gives (0, false) and changed = 0 gives (0, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The backgrounded modifier is the base that clickableWithSource wraps, so the painted
            // box and the click handler sit on the same layout node.
            ModifierChain box = LayoutHelpers.clickableWithSource(
                    SettingsScreens.background(modifier, containerColor, shape), tracker, null, enabled, onClick, 24);
            SupportUtils.startLayoutNode(composer, BoxPolicies.boxPolicy(UiConstants.BOX_ALIGNMENT, true), box);
            content.invoke(composer, 0);
            // Closes the node opened by startLayoutNode; content must run between the two calls to
            // become the box's child.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
