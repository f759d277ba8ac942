package unnamed;

/**
 * A pending bring-into-view request: its current bounds (BoundsRect or null) and the
 * continuation resumed once they are visible.
 */
public final class ViewRequest {
    public final ClickAction boundsProvider;
    public final ResumeHandle continuation;

    public ViewRequest(ClickAction boundsProvider, ResumeHandle continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
