package unnamed;

/**
 * A continuation with a fixed context.
 */
public abstract class ContextCarrier implements ResumeHandle {
    public final TaskContext context;
    // The continuation this one resumes, or null; ScopeLookup walks up through it.
    public final ResumeHandle caller;

    public ContextCarrier(TaskContext context) {
        this(context, null);
    }

    public ContextCarrier(TaskContext context, ResumeHandle caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }
}
