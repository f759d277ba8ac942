package unnamed;

/** Initial value of the profile name field (kind 12): an empty text state. */
public final class ValueFactory implements ClickAction {
    public ValueFactory(byte kind) {
    }

    @Override
    public Object execute() {
        return StateFactory.mutableState("");
    }
}
