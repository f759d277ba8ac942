package unnamed;

/**
 * A composition local. Its default comes from defaultFactory, called once; with no factory the
 * local must be provided. kind 0 is a dynamic local, 1 a static one (both behave the same here).
 */
public final class LocalKey {
    private final ClickAction defaultFactory;
    public final byte kind;
    private Object defaultValue;
    private boolean made;

    public LocalKey(ClickAction defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    synchronized Object defaultValue() {
        if (!made) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal not provided");
            }
            defaultValue = defaultFactory.execute();
            made = true;
        }
        return defaultValue;
    }
}
