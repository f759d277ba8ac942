/*
 * Picks its role by kind. Kinds 0 and 1 are composable bodies, and execute serves as the reset
 * click. Kind 0 hands its first three fields to a ScreenLambda of kind 1. Kind 1 reads the state,
 * callback and profile from first, third and fourth, and uses second as the edit click. Its reset
 * click is itself a LayoutContent of kind 2, kept in the composer's remembered slot.
 */
package unnamed;

import apk.androidoyunclub.thecoma3.R;

/**
 * kind 0: body of SettingsScreens.DeferredContentHost (modifier, host state, content, holder): the
 * content in a box whose size is reported into the host state (ScreenLambda kind 1).
 * kind 1: the Controls tab's layout card (state, onEditLayout, onProfileChange, profile): the current
 * profile, Edit layout, and Default layout, which hands PadProfile.DEFAULT to onProfileChange.
 * kind 2: that Default layout click (third = onProfileChange).
 */
public final class LayoutContent implements ComposeFunction2, ClickAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public LayoutContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Ignores kind and every field but third, so it only makes sense on an instance built as the
     * kind-2 reset, where third holds the callback.
     */
    @Override
    public Object execute() {
        ((KeyAction) third).visit(PadProfile.DEFAULT);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        if (kind == 0) {
            return new ScreenLambda(first, second, (RenderCallback) third, 0, (byte) 1).apply(composer, changedArg);
        }
        int changed = ((Integer) changedArg).intValue();
        // shouldExecute gets bit 0 and whether bits 0-1 differ from 2. When it answers false, the
        // group is skipped and the previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        KeymapState state = (KeymapState) first;
        KeyAction onProfileChange = (KeyAction) third;
        PadProfile profile = (PadProfile) fourth;
        EmptyModifier base = EmptyModifier.INSTANCE;
        SettingsScreens.InfoRow(ComposeUtilKt.getStringResource(R.string.layout_profile, composer), profile.name, composer, 0);
        SettingsScreens.InfoRow(ComposeUtilKt.getStringResource(R.string.layout_buttons, composer),
                ComposeUtilKt.getFormattedString(R.string.layout_buttons_value,
                        new Object[]{Integer.valueOf(profile.buttons.size()), Float.valueOf(state.buttonSize)}, composer),
                composer, 0);
        // Padding mask 1 drops the horizontal value, so the row gets 10 dp top and bottom only.
        // This node stays open until the endGroup call at the end.
        SupportUtils.startLayoutNode(composer, RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT,
                UiConstants.CENTER_VERTICALLY, composer, 48), LayoutHelpers.padding(base, 0.0F, 10.0F, 1));
        ComposeUtilKt.ActionButton(ComposeUtilKt.getStringResource(R.string.btn_edit_layout, composer), (ClickAction) second,
                null, false, false, true, composer, 196608, 28);
        ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.width(base, 10.0F));
        // The click is rebuilt when onProfileChange is a different instance or the slot is still
        // empty; otherwise the stored one is reused.
        boolean invalid = composer.changedInstance(onProfileChange);
        Object reset = composer.rememberedValue();
        if (invalid || reset == EmptyMarkers.EMPTY) {
            reset = new LayoutContent(null, null, onProfileChange, null, (byte) 2);
            composer.updateRememberedValue(reset);
        }
        // The flag after null and false is false when the profile already is PadProfile.DEFAULT.
        ComposeUtilKt.ActionButton(ComposeUtilKt.getStringResource(R.string.btn_default_layout, composer), (ClickAction) reset,
                null, false, profile != PadProfile.DEFAULT, true, composer, 196608, 4);
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
