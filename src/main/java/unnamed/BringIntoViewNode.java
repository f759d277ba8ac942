package unnamed;

/**
 * A bring-into-view requester inside a scrolling container (responder); coordinator is the
 * container's own layout.
 */
public final class BringIntoViewNode {
    public final ScrollResponder responder;
    public final LayoutCoordinator coordinator;

    public BringIntoViewNode(ScrollResponder responder, LayoutCoordinator coordinator) {
        this.responder = responder;
        this.coordinator = coordinator;
    }

    // The requested part of child in the container's pixels; null while either is detached.
    public static BoundsRect computeRequestedBounds(BringIntoViewNode node, LayoutCoordinator child, BoundsSource source) {
        LayoutCoordinator self = node.coordinator;
        if (self == null || !self.attached || child == null || !child.attached) {
            return null;
        }
        BoundsRect r = source != null ? source.getBounds() : null;
        if (r == null) {
            r = new BoundsRect(0f, 0f, child.width, child.height);
        }
        return r.translate(VelocityPacking.pack(child.x - self.x, child.y - self.y));
    }
}
