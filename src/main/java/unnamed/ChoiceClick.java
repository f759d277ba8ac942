package unnamed;

/** A tap on one option of a choice row: selects its index. */
public final class ChoiceClick implements ClickAction {
    public final int index;
    public final KeyAction onSelect;

    public ChoiceClick(byte kind, int index, KeyAction onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object execute() {
        onSelect.visit(Integer.valueOf(index));
        return UnitValue.INSTANCE;
    }
}
