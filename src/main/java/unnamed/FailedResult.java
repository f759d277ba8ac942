package unnamed;

/**
 * The state of a task that completed with an error.
 */
public final class FailedResult {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }
}
