package unnamed;

/**
 * A continuation with a fixed context.
 */
public abstract class ContextCarrier implements ResumeHandle {
    public final TaskContext context;

    public ContextCarrier(TaskContext context) {
        this.context = context;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }
}
