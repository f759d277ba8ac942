package unnamed;

/** Click handler that does nothing; the panel uses it to keep taps from reaching the scrim. */
public final class NoOpClick implements ClickAction {
    public NoOpClick(byte kind) {
    }

    @Override
    public Object execute() {
        return UnitValue.INSTANCE;
    }
}
