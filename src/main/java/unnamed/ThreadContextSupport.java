package unnamed;

import java.util.ArrayList;

/**
 * Applies a context's ThreadLocalElements to the current thread and puts the old values back.
 */
public final class ThreadContextSupport {
    public static final Object NO_STATE = new Object();

    // Returns the previous values (in element order), or NO_STATE when the context has none.
    public static Object update(TaskContext context, Object unused) {
        ArrayList old = null;
        for (Object element : context.elements.values()) {
            if (element instanceof ThreadLocalElement) {
                ThreadLocalElement threadElement = (ThreadLocalElement) element;
                if (old == null) {
                    old = new ArrayList();
                }
                old.add(threadElement.local.get());
                threadElement.local.set(threadElement.value);
            }
        }
        return old == null ? NO_STATE : old;
    }

    public static void restore(TaskContext context, Object state) {
        if (state == NO_STATE) {
            return;
        }
        ArrayList old = (ArrayList) state;
        int i = 0;
        for (Object element : context.elements.values()) {
            if (element instanceof ThreadLocalElement) {
                ((ThreadLocalElement) element).local.set(old.get(i++));
            }
        }
    }
}
