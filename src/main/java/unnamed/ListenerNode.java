package unnamed;

/**
 * A listener in a future's stack; TOMBSTONE replaces the stack once the listeners have run.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);
    public final Runnable task;
    public ListenerNode next;

    public ListenerNode(Runnable task, ListenerNode next) {
        this.task = task;
        this.next = next;
    }
}
