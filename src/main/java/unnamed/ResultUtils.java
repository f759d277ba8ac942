package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    // The error of a failed result, or null for a success value.
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
