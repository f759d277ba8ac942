package unnamed;

/**
 * A composed element: it becomes real modifiers only when materialized in a composition.
 */
public final class ModifierWrapper extends ModifierElement {
    public final ModifierSource source;

    public ModifierWrapper(ModifierSource source) {
        this.source = source;
    }
}
