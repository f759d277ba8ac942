package unnamed;

/**
 * Drags an offset by a delta within bounds, then flings it with the given velocity (px/s), one
 * 16 ms step per frame, slowing by 10% a step.
 */
public final class StepLayer {
    /**
     * Suspends between frames (returns SuspendStep.SUSPENDED). The result is the velocity left
     * when a bound stopped the fling, or 0.
     */
    public Object perform(DragState owner, ScrollBounds bounds, float delta, float velocity, SuspendStep caller) {
        StepNode node;
        if (caller instanceof StepNode && (((StepNode) caller).flags & 0x80000000) != 0) {
            node = (StepNode) caller;
            node.flags &= 0x7fffffff;
            owner = node.owner;
            bounds = node.state;
            velocity = node.progress;
        } else {
            node = new StepNode(this, caller);
            owner.offset = bounds.clamp(owner.offset + delta);
        }
        if (Math.abs(velocity) < 1f) {
            return 0f;
        }
        float target = owner.offset + velocity * 0.016f;
        owner.offset = bounds.clamp(target);
        if (owner.offset != target) {
            return velocity;
        }
        node.owner = owner;
        node.state = bounds;
        node.progress = velocity * 0.9f;
        node.flags = 1;
        owner.pending = node;
        return SuspendStep.SUSPENDED;
    }
}
