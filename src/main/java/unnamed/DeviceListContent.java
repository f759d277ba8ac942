/*
 * After a skip check, lays out either one muted dash or one text line per device, all sharing one
 * padding modifier, inside a replaceable group whose key depends on which branch runs.
 */
package unnamed;

import java.util.List;

/** The Gamepad tab's connected-devices card (kind 1): one line per device name, a dash when none. */
public final class DeviceListContent implements ComposeFunction2 {
    public final List devices;

    public DeviceListContent(List devices, byte kind) {
        this.devices = devices;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the composer says the group may be skipped, it jumps to the group end and draws
        // nothing.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        ModifierChain lineModifier = LayoutHelpers.padding(EmptyModifier.INSTANCE, 0.0F, 8.0F, 1);
        if (devices.isEmpty()) {
            // Distinct keys for the empty and non-empty branches make a switch between them
            // replace the group instead of reusing its slots.
            composer.startReplaceGroup(-401629011);
            TextViews.text("\u2014", lineModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(500, 8, Units.sp(14), ColorToken.MUTED_TEXT), composer, 48, 0,
                    131068);
        } else {
            composer.startReplaceGroup(-401624755);
            for (Object device : devices) {
                // String.valueOf gives each entry its text, so a null entry shows as "null".
                TextViews.text(String.valueOf(device), lineModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(14), 0L), composer, 48, 0, 131068);
            }
        }
        // One endGroup closes whichever replace group the branch above started.
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
