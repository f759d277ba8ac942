package unnamed;

/**
 * Semantics properties block; kind 24 (the surface's) marks the node as a traversal group.
 */
public final class SemanticsSetup implements KeyAction {
    public final byte kind;

    public SemanticsSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object visit(Object config) {
        ((SemanticsConfig) config).set(SemanticsKeys.TRAVERSAL_GROUP, Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
