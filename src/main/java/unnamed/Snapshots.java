package unnamed;

/**
 * The read-observation frame of this thread: a composing ComposeScope's frame while it composes,
 * otherwise none. enter/exit bracket code whose state reads must not subscribe anything.
 */
public abstract class Snapshots {
    static final ThreadLocal<SnapshotFrame> CURRENT = new ThreadLocal<>();

    public static SnapshotFrame current() {
        return CURRENT.get();
    }

    /** Stops read observation; returns what exit restores. */
    public static SnapshotFrame enter(SnapshotFrame frame) {
        SnapshotFrame previous = CURRENT.get();
        CURRENT.set(null);
        return previous;
    }

    public static void exit(SnapshotFrame frame, SnapshotFrame previous, KeyAction observer) {
        CURRENT.set(previous);
    }
}
