package unnamed;

/** Sidebar tab click: makes the tab the selected one. */
public final class TabSelectClick implements ClickAction {
    public final SettingsTab tab;
    public final ValueHolder state;

    public TabSelectClick(SettingsTab tab, ValueHolder state, byte kind) {
        this.tab = tab;
        this.state = state;
    }

    @Override
    public Object execute() {
        ((MutableValue) state).setValue(tab);
        return UnitValue.INSTANCE;
    }
}
