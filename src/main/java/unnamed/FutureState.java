package unnamed;

/**
 * The mutable state of a future: its value (null while pending), listeners and waiting threads;
 * swapped only through SettingsScreens' cas helpers.
 */
public final class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
