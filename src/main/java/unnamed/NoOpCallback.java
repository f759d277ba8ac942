package unnamed;

/**
 * The Gamepad section's disposable effect: nothing on enter; the returned disposer cancels a key
 * capture still waiting when the section leaves the screen.
 */
public final class NoOpCallback implements KeyAction, ClickAction {
    public NoOpCallback(byte kind) {
    }

    @Override
    public Object visit(Object arg) {
        return this;
    }

    @Override
    public Object execute() {
        ActiveSession.current = null;
        return UnitValue.INSTANCE;
    }
}
