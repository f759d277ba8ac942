package unnamed;

/** State of one key of EffectComposables.host: active is TRUE while that key's effects run. */
public final class EffectHost {
    public final EffectKey key;
    public final MutableValue active;

    public EffectHost(EffectKey key) {
        this.key = key;
        this.active = StateFactory.mutableState(Boolean.FALSE);
    }
}
