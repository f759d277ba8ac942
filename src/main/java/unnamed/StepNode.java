/*
 * Suspend step that records the value it is resumed with, sets the highest flag bit and calls its
 * host StepLayer's perform again, passing itself as the continuation.
 */
package unnamed;

public final class StepNode extends SuspendStep {

    public final StepLayer host;

    public DragState owner;

    public ScrollBounds state;

    public float progress;

    public Object value;

    public int flags;

    public StepNode(StepLayer stepLayer, SuspendStep parent) {
        super(parent);
        this.host = stepLayer;
    }

    @Override
    public final Object step(Object obj) {
        this.value = obj;
        this.flags |= 0x80000000;
        return this.host.perform(null, null, 0.0f, 0.0f, this);
    }
}
