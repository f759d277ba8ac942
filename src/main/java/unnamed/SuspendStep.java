package unnamed;

/**
 * A suspendable step: step runs it with the value it resumes with and returns its result or
 * SUSPENDED; a finished step hands its result to parent.
 */
public abstract class SuspendStep {
    public static final Object SUSPENDED = new Object();
    public final SuspendStep parent;

    public SuspendStep(SuspendStep parent) {
        this.parent = parent;
    }

    public abstract Object step(Object value);

    public final void resume(Object value) {
        Object result = step(value);
        if (result != SUSPENDED && parent != null) {
            parent.resume(result);
        }
    }
}
