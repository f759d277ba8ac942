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
        for (Object e : context.elements.values()) {
            if (e instanceof ThreadLocalElement) {
                ThreadLocalElement t = (ThreadLocalElement) e;
                if (old == null) {
                    old = new ArrayList();
                }
                old.add(t.local.get());
                t.local.set(t.value);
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
        for (Object e : context.elements.values()) {
            if (e instanceof ThreadLocalElement) {
                ((ThreadLocalElement) e).local.set(old.get(i++));
            }
        }
    }
}
