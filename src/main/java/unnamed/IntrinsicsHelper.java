package unnamed;

import java.util.Arrays;

public final class IntrinsicsHelper {
    private IntrinsicsHelper() {
    }

    // Drops the stack frames up to and including the last one of className, so the trace starts
    // at that class's caller.
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
