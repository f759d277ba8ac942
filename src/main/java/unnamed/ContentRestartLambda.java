/*
 * Adapts a stored render callback to a two-argument compose function and picks one of three
 * behaviours by kind. Kind 0 re-renders a button row and any other unlisted kind re-renders a
 * settings card, each with fixed changed flags. Kind 1 runs the callback in row scope only when
 * the compose scope says it must execute. The first argument is always cast to the compose scope
 * and the second to an Integer of change bits.
 */
package unnamed;

public final class ContentRestartLambda implements ComposeFunction2 {
    public final byte kind;
    public final RenderCallback content;

    /**
     * The one-argument constructor always selects the row-scope behaviour (kind 1).
     */
    public ContentRestartLambda(RenderCallback renderCallback) {
        this.kind = (byte) 1;
        this.content = renderCallback;
    }

    @Override // unnamed.ComposeFunction2
    public final Object apply(Object obj, Object obj2) {
        UnitValue done = UnitValue.INSTANCE;
        RenderCallback renderCallback = this.content;
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composables.renderButtonRow(renderCallback, composeScope, SupportUtils.updateChangedFlags(439));
                return done;
            case 1:
                // Passes bit 0 and whether the low two bits differ from 2, so 6 gives (0, false)
                // and 7 gives (1, true). When the scope declines, the group is skipped instead of
                // rendered.
                if (composeScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    renderCallback.invoke(RowScopeImpl.INSTANCE, composeScope, Integer.valueOf(6));
                } else {
                    composeScope.skipToGroupEnd();
                }
                return done;
            default:
                SettingsScreens.SettingsCard(renderCallback, composeScope, SupportUtils.updateChangedFlags(7));
                return done;
        }
    }

    /**
     * The changed value is accepted but not stored. Only kind and content decide what apply does.
     */
    public ContentRestartLambda(RenderCallback content, int changed, byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
