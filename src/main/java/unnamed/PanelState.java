package unnamed;

/** open (Boolean) shows or hides a PanelComposables.panel; size receives its laid-out size (see ModifierExtensions). */
public final class PanelState {
    public final MutableValue open;
    public final MutableValue size;

    public PanelState(boolean open) {
        this.open = StateFactory.mutableState(Boolean.valueOf(open));
        this.size = StateFactory.mutableState(Long.valueOf(0L));
    }
}
