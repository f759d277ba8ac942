package unnamed;

/** Key of EffectComposables.host; equal when the values are equal. onEnter runs each time a key's effects start. */
public final class EffectKey {
    public final Object value;
    public final ClickAction onEnter;

    public EffectKey(Object value, ClickAction onEnter) {
        this.value = value;
        this.onEnter = onEnter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EffectKey && CommonUtils.areEqual(value, ((EffectKey) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
