package unnamed;

/**
 * Owner of a node tree: its drag-and-drop manager and its map of child entries.
 */
public final class NodeOwner {
    public final DropManager dropManager = new DropManager();
    public NodeMap nodeMap;

    public DropManager getDragAndDropManager() {
        return dropManager;
    }
}
