package unnamed;

/** Click handler that does nothing; the panel uses it to keep taps from reaching the scrim. */
public final class NoOpClick implements ClickAction {
    public final byte kind;

    public NoOpClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return UnitValue.INSTANCE;
    }
}
