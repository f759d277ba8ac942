package unnamed;

public final class ScopeLookup {
    // For a context entered without dispatch, finds the nearest ThreadLocalScope among handle and
    // its callers and saves (context, state) there, so that scope restores them when it resumes.
    public static ThreadLocalScope findScope(ResumeHandle handle, TaskContext context, Object state) {
        if (context.get(ContextMarker.INSTANCE) == null) {
            return null;
        }
        ResumeHandle h = handle;
        while (h != null) {
            if (h instanceof ThreadLocalScope) {
                ThreadLocalScope scope = (ThreadLocalScope) h;
                scope.setState(context, state);
                return scope;
            }
            h = h instanceof ContextCarrier ? ((ContextCarrier) h).caller : null;
        }
        return null;
    }
}
