package unnamed;

/**
 * A DEFAULT-key element that resumes in place, on the calling thread.
 */
public class InlineElement extends TaskContext {
    public InlineElement() {
        super(ContextKey.DEFAULT);
    }
}
