package unnamed;

/**
 * A read-only state.
 */
public interface ValueHolder {
    Object getValue();
}
