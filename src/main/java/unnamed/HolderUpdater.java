package unnamed;

/**
 * The disposable effect of SettingsScreens.rememberContentHolder (kind 11): it ties the holder to
 * the group's lifetime. The holder keeps nothing to release, so there is no disposer.
 */
public final class HolderUpdater implements KeyAction {
    public final ContentHolder holder;
    public final byte kind;

    public HolderUpdater(ContentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object visit(Object ignored) {
        return UnitValue.INSTANCE;
    }
}
