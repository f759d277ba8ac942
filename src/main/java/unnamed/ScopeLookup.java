package unnamed;

public final class ScopeLookup {
    // For a context entered without dispatch, finds the nearest ThreadLocalScope among handle and
    // its callers and saves (context, state) there, so that scope restores them when it resumes.
    public static ThreadLocalScope findScope(ResumeHandle handle, TaskContext context, Object state) {
        if (context.get(ContextMarker.INSTANCE) == null) {
            return null;
        }
        ResumeHandle current = handle;
        while (current != null) {
            if (current instanceof ThreadLocalScope) {
                ThreadLocalScope scope = (ThreadLocalScope) current;
                scope.setState(context, state);
                return scope;
            }
            current = current instanceof ContextCarrier ? ((ContextCarrier) current).caller : null;
        }
        return null;
    }
}
