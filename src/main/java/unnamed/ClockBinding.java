package unnamed;

/**
 * Kind 15: disposable effect that binds a RepeatingValue to its clock; it returns kind 0, the disposer
 * that unbinds it.
 */
public final class ClockBinding implements KeyAction, ClickAction {
    public final RepeatingClock clock;
    public final RepeatingValue value;
    public final byte kind;

    public ClockBinding(RepeatingClock clock, RepeatingValue value, byte kind) {
        this.clock = clock;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object visit(Object unused) {
        clock.values.add(value);
        return new ClockBinding(clock, value, (byte) 0);
    }

    @Override
    public Object execute() {
        clock.values.remove(value);
        return null;
    }
}
