package unnamed;

/**
 * A continuation: what runs next when a suspended task resumes with a result.
 */
public interface ResumeHandle {
    TaskContext getContext();

    void resumeWith(Object result);
}
