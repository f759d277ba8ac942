package unnamed;

/**
 * Holds one ComposeFunction2 registry, set only in the constructor.
 */
public final class ContentHolder implements Wrapper {
    public final ComposeFunction2 registry;

    public ContentHolder(ComposeFunction2 registry) {
        this.registry = registry;
    }
}
