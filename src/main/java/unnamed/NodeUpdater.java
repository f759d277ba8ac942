package unnamed;

public abstract class NodeUpdater {
    /** Applies setter to the current node when inserting or when value differs from last time. */
    public static void set(NodeSetter setter, ComposeScope composer, Object value) {
        if (composer.changed(value)) {
            setter.apply(composer.currentNode(), value);
        }
    }

    /** The node must be made (createNode) or reused (useNode) before its setters run. */
    public static void reuseCheck(ComposeScope composer) {
        if (composer.currentNode() == null) {
            throw new IllegalStateException("createNode or useNode must come before the node's setters");
        }
    }
}
