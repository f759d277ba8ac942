package unnamed;

/**
 * Writes what it is given into a state: kind 0 the size a box's callback modifier reports, kind 5 the
 * new text of the profile name field.
 */
public final class StateLambda implements KeyAction {
    public final MutableValue state;
    public final byte kind;

    public StateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object visit(Object value) {
        Object next = kind == 5 && value != null ? value.toString() : value;
        // Kind 0 is fed on every redraw; an unchanged value must not trigger a recomposition.
        if (!CommonUtils.areEqual(state.getValue(), next)) {
            state.setValue(next);
        }
        return UnitValue.INSTANCE;
    }
}
