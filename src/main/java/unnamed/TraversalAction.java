/*
 * The two results a traversal step can report: keep going or stop.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal, CancelTraversal
}
