package unnamed;

/**
 * A composer's read observer: visit(state) subscribes the restart scope composing to the state.
 */
public final class SnapshotFrame implements KeyAction {
    private final ComposeScope composer;

    SnapshotFrame(ComposeScope composer) {
        this.composer = composer;
    }

    public KeyAction readObserver() {
        return this;
    }

    @Override
    public Object visit(Object state) {
        composer.recordRead((SnapshotState) state);
        return UnitValue.INSTANCE;
    }
}
