/*
 * Decorates the profile name text field. It opens a box node, shows the muted "Profile name" hint
 * when the name state is null or empty, then composes the inner field in the same box. Reading the
 * name state during composition subscribes this group, so typing the first character or clearing
 * the field recomposes it and toggles the hint.
 */
package unnamed;

import apk.androidoyunclub.thecoma3.R;

/**
 * Decoration of the profile name field (kind 5): a box holding the editable text, with the
 * "Profile name" placeholder under it while the name is empty.
 */
public final class StateContent implements Registry {
    public final MutableValue name;

    public StateContent(MutableValue name, byte kind) {
        this.name = name;
    }

    @Override
    public Object invoke(Object innerField, Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bits 1-2 belong to innerField; if the caller left them 0, the composer compares the
        // instance and marks 4 (different) or 2 (same).
        int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(innerField) ? 4 : 2) : changed;
        // Skips only when bit 0 is clear and innerField is marked same.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        SupportUtils.startLayoutNode(composer, BoxPolicies.boxPolicy(UiConstants.BOX_ALIGNMENT, false),
                EmptyModifier.INSTANCE);
        String text = (String) name.getValue();
        if (text == null || text.length() == 0) {
            // The two branches open replace groups with different keys, so the hint's slots are
            // not reused when the name becomes non-empty; the shared endGroup(false) closes either
            // one.
            composer.startReplaceGroup(-1520394410);
            TextViews.text(ComposeUtilKt.getStringResource(R.string.profile_name_hint, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(14), ColorToken.MUTED_TEXT),
                    composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(-1520390114);
        }
        composer.endGroup(false);
        ((ComposeFunction2) innerField).apply(composer, Integer.valueOf(0));
        // Closes the box node opened by startLayoutNode.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
