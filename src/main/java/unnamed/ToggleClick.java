package unnamed;

/** A tap on a switch row: asks for the opposite of the shown value. */
public final class ToggleClick implements ClickAction {
    public final KeyAction onCheckedChange;
    public final boolean checked;

    public ToggleClick(KeyAction onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object execute() {
        onCheckedChange.visit(Boolean.valueOf(!checked));
        return UnitValue.INSTANCE;
    }
}
