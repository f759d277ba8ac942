package unnamed;

/**
 * A value holder; null is stored as CoreKeys.NULL_VALUE.
 */
public final class StateFlowImpl {
    public final Object state;

    public StateFlowImpl(Object initialState) {
        this.state = initialState;
    }

    public final Object getValue() {
        return this.state == CoreKeys.NULL_VALUE ? null : this.state;
    }
}
