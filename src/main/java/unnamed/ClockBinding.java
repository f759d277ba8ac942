package unnamed;

/**
 * Disposable effect (kind 15, the only one) that binds a RepeatingValue to its clock; it is its own
 * disposer, which unbinds it.
 */
public final class ClockBinding implements KeyAction, ClickAction {
    public final RepeatingClock clock;
    public final RepeatingValue value;

    public ClockBinding(RepeatingClock clock, RepeatingValue value, byte kind) {
        this.clock = clock;
        this.value = value;
    }

    @Override
    public Object visit(Object unused) {
        clock.values.add(value);
        return this;
    }

    @Override
    public Object execute() {
        clock.values.remove(value);
        return null;
    }
}
