package unnamed;

/**
 * Folds a modifier chain into one without composed elements: a ModifierWrapper is replaced by the
 * (materialized) modifiers its source builds in this composition.
 */
public final class ComposedFolder implements ComposeFunction2 {
    public final ComposeScope composer;
    public final byte kind;

    public ComposedFolder(ComposeScope composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object acc, Object element) {
        ModifierChain result = (ModifierChain) element;
        if (element instanceof ModifierWrapper) {
            composer.startReplaceGroup(1219399080);
            result = SettingsScreens.materializeModifier(composer, ((ModifierWrapper) element).source.materialize(composer));
            composer.endGroup(false);
        }
        return ((ModifierChain) acc).then(result);
    }
}
