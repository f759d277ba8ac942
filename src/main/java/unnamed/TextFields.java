package unnamed;

/**
 * The one-box text field.
 */
public final class TextFields {
    /**
     * A tap focuses the field (it becomes HostView.keyTarget); typed keys edit value through
     * onValueChange.visit(String). The decoration box gets the inner text (a ComposeFunction2 to call once)
     * as the first argument of its 3-argument invoke. maxLines and minLines are omitted (0) at the only call
     * site, so singleLine alone decides the line count; the keyboard, transformation and layout-callback
     * arguments are unused.
     */
    public static void textField(String value, KeyAction onValueChange, ModifierChain modifier, boolean readOnly,
            TextDefaults style, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, RenderCallback decorationBox,
            ComposeScope composer, int changed) {
        composer.startRestartGroup(945255183);
        ControlHandler handler = ControlHandler.remember((byte) 2, composer);
        boolean focused = ((Boolean) handler.focused.getValue()).booleanValue();
        boolean dirty = composer.changed(value) | composer.changedInstance(onValueChange) | composer.changed(modifier)
                | composer.changedBoolean(readOnly) | composer.changed(style) | composer.changedBoolean(focused)
                | composer.changedInstance(decorationBox);
        if (composer.shouldExecute(changed & 1, dirty)) {
            handler.text = value;
            handler.onChange = onValueChange;
            handler.enabled = !readOnly;
            handler.singleLine = singleLine;
            LayoutHelpers.disposableEffect(handler, handler, composer);
            // Outermost, so a tap anywhere in the field's box (padding included) focuses it.
            ModifierChain tappable = new PointerElement(handler).then(modifier == null ? EmptyModifier.INSTANCE : modifier);
            SupportUtils.startLayoutNode(composer, BoxPolicies.boxPolicy(UiConstants.BOX_ALIGNMENT, true), tappable);
            TextViews inner = new TextViews(value, EmptyModifier.INSTANCE, style, singleLine ? 1 : Integer.MAX_VALUE,
                    focused && cursorBrush != null ? cursorBrush.color : 0L);
            if (decorationBox != null) {
                decorationBox.invoke(inner, composer, 0);
            } else {
                inner.apply(composer, 0);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlRestart(new Object[] {value, onValueChange, modifier, readOnly, style,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                cursorBrush, decorationBox}, changed, 0, (byte) 3);
        }
    }
}
