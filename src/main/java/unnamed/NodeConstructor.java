package unnamed;

/**
 * Makes the node of a node group (createNode).
 */
public interface NodeConstructor {
    Object create();
}
