package unnamed;

/**
 * A scope running in its own context that hands its result to delegate, the caller's
 * continuation; resumeWith runs execute.
 */
public abstract class ScopedContinuation implements ResumeHandle {
    public final ResumeHandle delegate;
    public final TaskContext context;

    public ScopedContinuation(ContextCarrier delegate, TaskContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        execute(result);
    }

    public abstract void execute(Object result);
}
