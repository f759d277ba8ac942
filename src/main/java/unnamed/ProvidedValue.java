package unnamed;

/**
 * A value given to a LocalKey for the content of CompositionProviders.
 */
public final class ProvidedValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
