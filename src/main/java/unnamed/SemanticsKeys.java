/*
 * Shared key instances for the role and traversal-group semantics properties.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");
}
