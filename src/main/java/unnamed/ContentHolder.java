package unnamed;

/**
 * Holds one ActionBlocks registry, set only in the constructor.
 */
public final class ContentHolder implements Wrapper {
    public final ActionBlocks registry;

    public ContentHolder(ActionBlocks registry) {
        this.registry = registry;
    }
}
