/*
 * Visitor that looks for the drop target under a drag event during a node traversal. Each visited
 * node is checked against the owner's registered drag-and-drop nodes and against the event
 * position. The first node that passes both checks is stored in the shared holder and stops the
 * traversal.
 */
package unnamed;

public final class DragAndDropTraversal implements KeyAction {
    public final ObjectHolder result;
    public final DropTargetNode node;
    public final Wrapper event;

    public DragAndDropTraversal(ObjectHolder objectHolder, DropTargetNode dropTargetNode, Wrapper wrapper) {
        this.result = objectHolder;
        this.node = dropTargetNode;
        this.event = wrapper;
    }

    @Override // unnamed.KeyAction
    public final Object visit(Object obj) {
        TraversableNode traversed = (TraversableNode) obj;
        // Every visited node must be a DropTargetNode, or this cast throws ClassCastException.
        DropTargetNode candidate = (DropTargetNode) traversed;
        // Stops at the first registered drop target that contains the event position.
        if (NodeUtils.requireOwner(this.node).getDragAndDropManager().registeredNodes.contains(candidate)
                && SupportUtils.containsPosition(candidate, CommonUtils.positionOf(this.event))) {
            this.result.value = traversed;
            return TraversalAction.CancelTraversal;
        }
        // Non-matching nodes leave the holder unchanged, so it keeps its previous value when
        // nothing is hit.
        return TraversalAction.ContinueTraversal;
    }
}
