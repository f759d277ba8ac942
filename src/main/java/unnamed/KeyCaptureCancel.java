package unnamed;

/**
 * The Gamepad section's disposable effect: nothing on enter; the returned disposer cancels a key
 * capture still waiting when the section leaves the screen.
 */
public final class KeyCaptureCancel implements KeyAction, ClickAction {
    public KeyCaptureCancel(byte kind) {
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
