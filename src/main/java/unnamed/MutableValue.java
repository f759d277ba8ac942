package unnamed;

/**
 * A state that can be written from any thread.
 */
public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
