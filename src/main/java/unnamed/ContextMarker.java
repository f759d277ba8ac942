package unnamed;

/**
 * Marks a context as entered without dispatch; it is its own key.
 */
public final class ContextMarker extends TaskContext {
    public static final ContextMarker INSTANCE = new ContextMarker();

    private ContextMarker() {
        super(null);
        elements.put(this, this);
    }
}
