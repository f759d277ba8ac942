/*
 * Emits three layout sections through a composer: an action row, a minus/plus stepper and a spaced
 * item list. Each section follows one protocol: open a restart group, fold the caller's change
 * bits with the composer's own comparison of each parameter, then either emit nodes or skip to the
 * group end. Afterwards a ScreenLambda with the captured arguments is stored in the restart scope
 * so a recomposition can re-run the section. centredRow and stepButton are helpers shared by the
 * sections and read remembered values from the composer in call order.
 */
package unnamed;

import java.util.List;

/** Small screen sections. */
public abstract class ScreenComposables {
    /**
     * 48 is 0x30, which marks the alignment slot static, so rowPolicy compares only the
     * arrangement.
     */
    static RowMeasurePolicy centredRow(ComposeScope composer) {
        return RowPolicies.rowPolicy(LayoutHelpers.START_ARRANGEMENT, UiConstants.CENTER_VERTICALLY, composer, 48);
    }

    /** A full-width row: content takes the free width, then the spec's button runs action. */
    public static void actionSection(ClickAction action, ActionSpec spec, RenderCallback content, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(-1046437263);
        int flags = changed;
        // A pair left 0 by the caller is filled from the composer's comparison: 4 when the
        // argument changed, 2 when it is the same; the other two pairs work the same way.
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(action) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(spec) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each pair; 146 (0x92) means all three are same or
        // static and no force bit. Example: action 2, spec 16, content 128 gives 146, so the
        // section may skip; spec changed gives 130 and it runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SupportUtils.startLayoutNode(composer, centredRow(composer),
                    LayoutHelpers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8.0F, 1));
            SupportUtils.startLayoutNode(composer, ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT, UiConstants.START_HORIZONTALLY,
                    composer, 0), new WeightModifier(1.0F, true));
            content.invoke(composer, 6);
            // The content column is closed before the button is emitted, so the button becomes the
            // row's second child rather than part of the column.
            composer.endGroup(true);
            ComposeUtilKt.ActionButton(spec.label, action, EmptyModifier.INSTANCE, spec.primary, spec.enabled, true,
                    composer, 0, 0);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the nodes emitted last time stay in place.
            composer.skipToGroupEnd();
        }
        // The original changed value, not the folded flags, is captured for the re-run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(action, spec, content, changed, (byte) 0);
        }
    }

    /** A stepper: "-" calls onDecrease.visit(-1), "+" calls onIncrease.visit(1). */
    public static void valueSection(KeyAction onDecrease, ModifierChain modifier, KeyAction onIncrease,
            ComposeScope composer, int changed) {
        composer.startRestartGroup(583917412);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(onDecrease) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onIncrease) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SupportUtils.startLayoutNode(composer, centredRow(composer), modifier);
            // (flags & 0xe) == 4 is true only when onDecrease was marked changed, and likewise
            // (flags & 0x380) == 256 for onIncrease; each stepButton reads the next remembered
            // value, so the two buttons keep separate clicks.
            stepButton("\u2212", onDecrease, -1, (flags & 0xe) == 4, composer);
            stepButton("+", onIncrease, 1, (flags & 0x380) == 256, composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(onDecrease, modifier, onIncrease, (byte) 2);
        }
    }

    /**
     * The remembered ChoiceClick is rebuilt only when the target changed or nothing is stored; the
     * step is fixed at each call site, so it is never compared.
     */
    private static void stepButton(String label, KeyAction target, int step, boolean changed, ComposeScope composer) {
        Object click = composer.rememberedValue();
        if (changed || click == EmptyMarkers.EMPTY) {
            click = new ChoiceClick((byte) 1, step, target);
            composer.updateRememberedValue(click);
        }
        // Following ActionButton's argument order in actionSection, this button is not primary and
        // is enabled.
        ComposeUtilKt.ActionButton(label, (ClickAction) click, EmptyModifier.INSTANCE, false, true, true, composer, 0, 0);
    }

    /**
     * A column showing each of spec.items through content.invoke(SlotScope, Integer index, item,
     * composer, 0), with spec.spacing dp between items.
     */
    public static void listSection(ModifierChain modifier, ListSpec spec, RenderCallback content, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(-1513211917);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(spec) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SupportUtils.startLayoutNode(composer, ColumnPolicies.columnPolicy(LayoutHelpers.TOP_ARRANGEMENT, UiConstants.START_HORIZONTALLY,
                    composer, 0), modifier);
            List items = spec.items;
            for (int i = 0; i < items.size(); i++) {
                // One group per position (its key tells whether it holds a spacer); a shorter list
                // drops the trailing groups and their nodes.
                boolean spaced = i > 0 && spec.spacing > 0.0F;
                // Example: three items with spacing 8 give one group without a spacer, then two
                // groups each holding an 8-tall spacer; with spacing 0 no spacers are emitted.
                composer.startReplaceGroup(spaced ? -1020584471 : -1020584470);
                if (spaced) {
                    ComposeUtilKt.emitLayoutNode(composer, SizeModifiers.height(EmptyModifier.INSTANCE, spec.spacing));
                }
                // The index is boxed, and changed 0 leaves content to compare its own arguments.
                content.invoke(SlotScope.INSTANCE, Integer.valueOf(i), items.get(i), composer, 0);
                // false closes this plain replace group, whereas endGroup(true) closes the node
                // opened by startLayoutNode.
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(modifier, spec, content, changed, (byte) 3);
        }
    }
}
