package unnamed;

/**
 * A button: a clickable surface (SettingsScreens.ClickableSurface) whose content is laid out in a
 * padded, vertically centred row.
 */
public abstract class Composables {
    /** The button's content row; content is a RowScope lambda, run through ContentRestartLambda kind 1. */
    public static void renderButtonRow(RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(1420925871);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SupportUtils.startLayoutNode(composer, ScreenComposables.centredRow(composer),
                    LayoutHelpers.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 8.0F));
            CallbackFactory.rememberCallback(-1166314932, new ContentRestartLambda(content, 0, (byte) 1), composer)
                    .invoke(composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestartLambda(content, changed, (byte) 0);
        }
    }

    /** A button drawn with style (enabled, shape, colours, border). */
    public static void renderAction(ClickAction onClick, ModifierChain modifier, ButtonStyle style,
            RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1823110374);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            RenderCallback row = CallbackFactory.rememberCallback(-1409735316, new ContentRestartLambda(content, 0, (byte) 0),
                    composer);
            // onClick and modifier keep their slots (bits 1-6); the rest is compared by ClickableSurface.
            SettingsScreens.ClickableSurface(onClick, modifier, style.enabled, style.shape, style.colors, null,
                    style.border, row, composer, flags & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParamFunction(onClick, modifier, style, content, changed, (byte) 0);
        }
    }
}
