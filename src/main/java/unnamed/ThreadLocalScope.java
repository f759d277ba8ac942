package unnamed;

import android.util.Pair;

/**
 * Continuation wrapper that keeps a (context, state) pair in a ThreadLocal and, when resumed,
 * first restores that saved thread context. It then updates the thread context for the delegate's
 * own context, resumes the delegate, and restores that context afterwards unless a scope found for
 * the delegate reports it inactive. setState records the pair and isActive consumes it.
 */
public final class ThreadLocalScope extends ScopedContinuation {

    public final ThreadLocal contextHolder;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalScope(TaskContext context, ContextCarrier carrier) {
        // Adds ContextMarker to the context when it is absent, so the superclass always sees a
        // context carrying it.
        super(carrier, (context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context));
        this.contextHolder = new ThreadLocal();
        // Unless the carrier's default element is an InlineElement, the thread context is updated
        // and immediately restored, and the returned state is saved for the next execute.
        if (!(carrier.context.get(ContextKey.DEFAULT) instanceof InlineElement)) {
            Object state = ThreadContextSupport.update(context, null);
            ThreadContextSupport.restore(context, state);
            setState(context, state);
        }
    }

    @Override
    public final void execute(Object arg) {
        // The saved pair is restored at most once, since the holder is cleared right after.
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.contextHolder.get();
            if (pair != null) {
                ThreadContextSupport.restore((TaskContext) pair.first, pair.second);
            }
            this.contextHolder.remove();
        }
        Object result = SettingsScreens.toResult(arg);
        ResumeHandle handle = this.delegate;
        ThreadLocalScope scope = null;
        TaskContext context = handle.getContext();
        Object state = ThreadContextSupport.update(context, null);
        // NO_STATE means the update changed nothing, so no scope lookup is needed.
        if (state != ThreadContextSupport.NO_STATE) {
            scope = ScopeLookup.findScope(handle, context, state);
        }
        try {
            this.delegate.resumeWith(result);
        } catch (Throwable th) {
            // On failure the context is restored under the same rule as on success before the
            // error is rethrown.
            if (scope == null || scope.isActive()) {
                ThreadContextSupport.restore(context, state);
            }
            throw th;
        }
        if (scope != null && !scope.isActive()) {
            return;
        }
        ThreadContextSupport.restore(context, state);
    }

    public final void setState(TaskContext context, Object state) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(context, state));
    }

    // Always clears the saved context; returns false only if it was set and already consumed.
    public final boolean isActive() {
        boolean set = this.threadLocalIsSet;
        boolean consumed = false;
        if (set) {
            if (this.contextHolder.get() == null) {
                consumed = true;
            }
        }
        this.contextHolder.remove();
        return !consumed;
    }
}
