package unnamed;

/**
 * A thread-safe value holder; null is stored as CoreKeys.NULL_VALUE.
 */
public final class StateFlowImpl {
    public Object state;

    public StateFlowImpl(Object initialState) {
        this.state = initialState;
    }

    public final synchronized Object getValue() {
        return this.state == CoreKeys.NULL_VALUE ? null : this.state;
    }

    public final synchronized void setValue(Object value) {
        this.state = value == null ? CoreKeys.NULL_VALUE : value;
    }
}
