/*
 * Composable panel that fills in the change flags it was not given and skips when nothing changed.
 * Otherwise it emits the box only while open is TRUE. Its restart block re-runs it with the same
 * arguments and the original flags.
 */
package unnamed;

public abstract class PanelComposables {
    /**
     * While state.open is TRUE: a bordered panel box (ScreenLambda kind 1) holding content, whose
     * size is reported to state.size. Otherwise nothing.
     */
    public static void panel(ModifierChain modifier, PanelState state, RenderCallback content, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(1736213962);
        int flags = changed;
        // Each parameter owns a 3-bit slot; when the caller left a slot at 0 (unknown), it is
        // filled with 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        // The second argument is false only when all three slots hold their "same" bit (2, 16,
        // 128) and bit 0 is clear, so 0x93 masks exactly those bits.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (Boolean.TRUE.equals(state.open.getValue())) {
                composer.startReplaceGroup(-1949716286);
                ModifierChain box = SettingsScreens.withBorder(ColorToken.CARD_BORDER,
                        SettingsScreens.background(modifier, ColorToken.PANEL_BACKGROUND, UiHelpers.RECTANGLE_SHAPE));
                CallbackFactory.rememberCallback(-432541379, new ScreenLambda(box, state.size, content, 0, (byte) 1),
                        composer).invoke(composer, 0);
            } else {
                // The empty branch still opens a group with its own key, so the single endGroup
                // below closes whichever branch ran.
                composer.startReplaceGroup(-1949710911);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(modifier, state, content, changed, (byte) 5);
        }
    }
}
