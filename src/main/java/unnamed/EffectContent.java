package unnamed;

/** Shows a host's body under its key: a new key replaces the body's group, so its state restarts. */
public final class EffectContent {
    public static final EffectContent INSTANCE = new EffectContent();

    public void show(EffectKey key, RenderCallback body, ComposeScope composer, int changed) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        body.invoke(composer, changed);
        composer.endGroup(false);
    }
}
