package unnamed;

/** Verify (kind 26): moves the check's progress from idle (-1) to 0, which starts FileScanEffect. */
public final class StateAction implements ClickAction {
    public final VerifyState state;

    public StateAction(VerifyState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object execute() {
        if (state.getIntValue() < 0) {
            state.setIntValue(0);
        }
        return UnitValue.INSTANCE;
    }
}
