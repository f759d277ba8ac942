/*
 * Shared keys for a node's click and long-click semantics actions.
 */
package unnamed;

public final class SemanticsActions {
    public static final SemanticsKey PRIMARY_ACTION = new SemanticsKey("OnClick");
    public static final SemanticsKey SECONDARY_ACTION = new SemanticsKey("OnLongClick");
}
