/*
 * Gathers unrelated static helpers: a drag-position packer, null-safe equality, a sorted lister of
 * saved pad profiles, and the toggleRow composable. toggleRow follows the restart-group protocol:
 * build a changed mask, run or skip the body, then register a restart lambda.
 */
package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class CommonUtils {

    // The drag event's position, packed as float bits (x high, y low).
    public static long positionOf(Wrapper event) {
        // Throws ClassCastException for any Wrapper that is not a DragPosition.
        DragPosition p = (DragPosition) event;
        return VelocityPacking.pack(p.x, p.y);
    }

    // Null-safe equals.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Sorted names (without ".json") of the saved pad profiles in filesDir/rp/pad_profiles. */
    public static java.util.List listPadProfiles(android.content.Context context) {
        java.util.ArrayList names = new java.util.ArrayList();
        // File.list returns null when the directory is missing or unreadable, and the result is
        // then an empty list.
        String[] files = new java.io.File(context.getFilesDir(), "rp/pad_profiles").list();
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".json")) {
                    // Drops the five-character ".json" suffix, so "default.json" becomes
                    // "default".
                    names.add(file.substring(0, file.length() - 5));
                }
            }
        }
        java.util.Collections.sort(names);
        return names;
    }

    // A full-width clickable row: label (toString) taking the free width, then a switch. A tap on
    // either calls onCheckedChange with !checked.
    public static void toggleRow(Boolean checked, Object label, SwitchStyle style, KeyAction onCheckedChange,
            ComposeScope composer, int changed) {
        composer.startRestartGroup(-1990264263);
        int flags = changed;
        // For each parameter whose caller bits are zero, the composer compares it with its stored
        // slot and sets the pair's upper bit if it changed or the lower bit if it is the same:
        // 4/2, 32/16, 256/128 and 2048/1024.
        if ((changed & 6) == 0) {
            flags |= composer.changed(checked) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 picks bit 1 plus each pair's "same" bit; it equals 1170 only when all four are the
        // same and bit 1 is clear, and only then is the body skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            boolean on = checked.booleanValue();
            Object toggle = composer.rememberedValue();
            // The click lambda is rebuilt when checked or onCheckedChange changed, or when the
            // slot is still empty, so it captures the current value and callback.
            if ((flags & 0xe) == 4 || (flags & 0x1c00) == 2048 || toggle == EmptyMarkers.EMPTY) {
                toggle = new ToggleClick(onCheckedChange, on, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            ModifierChain row = LayoutHelpers.padding(LayoutHelpers.clickable(
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null, (ClickAction) toggle, 15),
                    0.0F, 10.0F, 1);
            SupportUtils.startLayoutNode(composer, ScreenComposables.centredRow(composer), row);
            TextViews.text(String.valueOf(label), new WeightModifier(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    ComposeUtilKt.createTextStyleWithDefaults(600, 12, Units.sp(15), 0L), composer, 0, 0, 131068);
            UiHelpers.toggleSwitch(on, onCheckedChange, null, false, style.colors, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the body was skipped and the old lambda stays; the new lambda
        // captures the caller's changed mask, not flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParamFunction(checked, label, style, onCheckedChange, changed, (byte) 3);
        }
    }
}
