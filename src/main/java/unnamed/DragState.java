package unnamed;

/**
 * A dragged offset; a fling in progress waits in pending for the next frame.
 */
public final class DragState {
    public float offset;
    public SuspendStep pending;

    // Resumes the waiting step, if any, for one frame.
    public void frame() {
        SuspendStep step = pending;
        pending = null;
        if (step != null) {
            step.resume(UnitValue.INSTANCE);
        }
    }
}
