package unnamed;

/**
 * A boxed value that unwrapValue opens.
 */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
