package unnamed;

/**
 * Keys of context elements; DEFAULT is the key of the element that decides where resumptions run.
 */
public final class ContextKey {
    public static final ContextKey DEFAULT = new ContextKey();
}
