/*
 * Composes a slider. It compares its inputs with the composer and, when anything changed, fills a
 * remembered handler and emits a layout node that the handler both draws and takes pointer input
 * for. The restart scope then stores every argument for a later re-run.
 */
package unnamed;

/**
 * The slider control.
 */
public final class Sliders {
    /**
     * A slider over range; a tap or drag calls onValueChange.visit(Float). Bits 2 and 3 of defaults mean
     * modifier and enabled (true) were omitted.
     */
    public static void slider(float value, KeyAction onValueChange, ModifierChain modifier, boolean enabled, FloatRange range,
            ControlColors colors, Object interactionSource, ComposeScope composer, int changed, int defaults) {
        composer.startRestartGroup(1190237203);
        int dirty = changed;
        // Each parameter has a 3-bit slot; when the caller left it at 0 the composer is asked, and
        // 4 or 2 marks it different or same. Value uses bits 1-2, onValueChange bits 4-5 and range
        // bits 13-14.
        if ((changed & 6) == 0) {
            dirty |= composer.changedFloat(value) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(range) ? 0x4000 : 0x2000;
        }
        boolean others = composer.changed(modifier) | composer.changedBoolean(enabled) | composer.changed(colors);
        // Skips only when bit 0 is clear, value, onValueChange and range are all marked same
        // (0x2012), and modifier, enabled and colors have not changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2013) != 0x2012 || others)) {
            ControlHandler handler = ControlHandler.remember((byte) 0, composer);
            handler.value = value;
            handler.range = range;
            handler.onChange = onValueChange;
            handler.colors = colors;
            // Defaults bit 3 means enabled was omitted, so it counts as true.
            handler.enabled = (defaults & 8) != 0 || enabled;
            // A null or omitted modifier falls back to the empty chain.
            ModifierChain base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
            // The control spans the full width and is 32 dp tall.
            ModifierChain sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 32.0F);
            ComposeUtilKt.emitLayoutNode(composer, Shapes.drawWith(sized, handler).then(new PointerElement(handler)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only a returned scope gets the block; it stores the caller's changed bits, not
            // dirty.
            scope.updateBlock = new ControlRestart(
                    new Object[] {value, onValueChange, modifier, enabled, range, colors, interactionSource}, changed, defaults,
                    (byte) 2);
        }
    }
}
