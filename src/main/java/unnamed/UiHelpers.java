package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class UiHelpers {
    public static final RectShape RECTANGLE_SHAPE = new RectShape(0.0F, 0);


    // A Bundle of (String key, value) pairs; null, primitives boxes, CharSequence, Bundle,
    // Parcelable and Serializable values.
    public static android.os.Bundle bundleOf(KeymapEntry... pairs) {
        android.os.Bundle b = new android.os.Bundle(pairs.length);
        for (KeymapEntry p : pairs) {
            String k = (String) p.first;
            Object v = p.second;
            if (v == null) {
                b.putString(k, null);
            } else if (v instanceof Boolean) {
                b.putBoolean(k, (Boolean) v);
            } else if (v instanceof Integer) {
                b.putInt(k, (Integer) v);
            } else if (v instanceof Long) {
                b.putLong(k, (Long) v);
            } else if (v instanceof Float) {
                b.putFloat(k, (Float) v);
            } else if (v instanceof Double) {
                b.putDouble(k, (Double) v);
            } else if (v instanceof CharSequence) {
                b.putCharSequence(k, (CharSequence) v);
            } else if (v instanceof android.os.Bundle) {
                b.putBundle(k, (android.os.Bundle) v);
            } else if (v instanceof android.os.Parcelable) {
                b.putParcelable(k, (android.os.Parcelable) v);
            } else if (v instanceof java.io.Serializable) {
                b.putSerializable(k, (java.io.Serializable) v);
            } else {
                throw new IllegalArgumentException("Illegal value type " + v.getClass().getName() + " for key \"" + k + "\"");
            }
        }
        return b;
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
        if ((changed & 6) == 0) {
            dirty |= composer.changedBoolean(checked) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        boolean others = composer.changed(modifier) | composer.changedBoolean(disabled) | composer.changed(colors);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12 || others)) {
            ControlHandler h = ControlHandler.remember((byte) 1, composer);
            h.checked = checked;
            h.onChange = onCheckedChange;
            h.enabled = !disabled;
            h.colors = colors;
            h.anim = FloatAnimations.animateFloat(checked ? 1.0F : 0.0F, null, "switch", composer, 0, 22);
            ModifierChain base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            ModifierChain sized = SizeModifiers.height(SizeModifiers.width(base, 48.0F), 28.0F);
            ComposeUtilKt.emitLayoutNode(composer, Shapes.drawWith(sized, h).then(new PointerElement(h)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlRestart(new Object[] {checked, onCheckedChange, modifier, disabled, colors}, changed,
                    0, (byte) 1);
        }
    }
}
