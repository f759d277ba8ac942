/*
 * Gathers unrelated static helpers: a shared RectShape constant, a converter from key/value pairs
 * to an Android Bundle, the default empty content callback, and toggleSwitch, which emits a 48 by
 * 28 switch node. toggleSwitch works as a restartable group. It records which arguments changed in
 * dirty, then either executes its body or skips it. When the composer hands back a restart scope,
 * it stores a ControlRestart holding the arguments so the switch can be re-emitted alone.
 */
package unnamed;

import android.util.Pair;

/**
 * Static helpers shared by several parts.
 */
public abstract class UiHelpers {
    public static final RectShape RECTANGLE_SHAPE = new RectShape(0.0F, 0);


    // A Bundle of (String key, value) pairs; null, primitives boxes, CharSequence, Bundle,
    // Parcelable and Serializable values.
    public static android.os.Bundle bundleOf(Pair... pairs) {
        // Sizes the Bundle for pairs.length entries. Duplicate keys are allowed, and the later
        // pair overwrites the earlier one.
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value goes through putString, so the key is present with a null value
            // whatever type the caller meant.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                // Any other type fails at once, with both the value's class and the key named in
                // the message.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    // Default content of SettingsScreens.DeferredContentHost: an empty content lambda.
    public static final RenderCallback DEFAULT_CONTENT = SettingsScreens.COMPOSABLE_679863503;

    /**
     * A switch; a tap calls onCheckedChange.visit(!checked). A disabled switch takes no input (the row
     * around it may still toggle).
     */
    public static void toggleSwitch(boolean checked, KeyAction onCheckedChange, ModifierChain modifier, boolean disabled,
            ControlColors colors, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1980394527);
        int dirty = changed;
        // Bits 1-2 of changed describe checked. When the caller left them 0, the composer is
        // asked, and dirty gets 4 if checked changed or 2 if not. Bits 4-5 work the same way for
        // onCheckedChange, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changedBoolean(checked) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // modifier, disabled and colors have no slots in changed, so they are compared with the
        // composer on every call.
        boolean others = composer.changed(modifier) | composer.changedBoolean(disabled) | composer.changed(colors);
        // (dirty & 0x13) != 0x12 is false only when bit 0 is clear, checked is unchanged (bit 1)
        // and the callback is unchanged (bit 4). For example, dirty 0x12 with others false asks
        // the composer with false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12 || others)) {
            // The handler is remembered across recompositions, and its fields are overwritten on
            // each executed pass, so input and drawing use the values from the last executed pass.
            ControlHandler handler = ControlHandler.remember((byte) 1, composer);
            handler.checked = checked;
            handler.onChange = onCheckedChange;
            handler.enabled = !disabled;
            handler.colors = colors;
            // Animates toward 1 when checked and toward 0 when not; the animated value is kept on
            // the handler that draws the switch.
            handler.anim = FloatAnimations.animateFloat(checked ? 1.0F : 0.0F, null, "switch", composer, 0, 22);
            ModifierChain base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            ModifierChain sized = SizeModifiers.height(SizeModifiers.width(base, 48.0F), 28.0F);
            // The same handler draws the switch and receives pointer input, both through this
            // node's modifier chain.
            ComposeUtilKt.emitLayoutNode(composer, Shapes.drawWith(sized, handler).then(new PointerElement(handler)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // With no scope, nothing can restart this group. Otherwise the captured arguments and the
        // original changed flags are kept for a later re-run.
        if (scope != null) {
            scope.updateBlock = new ControlRestart(new Object[] {checked, onCheckedChange, modifier, disabled, colors}, changed,
                    0, (byte) 1);
        }
    }
}
