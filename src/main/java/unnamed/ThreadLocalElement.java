package unnamed;

/**
 * A context element that sets a thread-local to its value while a task of its context runs.
 */
public final class ThreadLocalElement extends TaskContext {
    public final ThreadLocal local;
    public final Object value;

    public ThreadLocalElement(ThreadLocal local, Object value) {
        super(local);
        this.local = local;
        this.value = value;
    }
}
