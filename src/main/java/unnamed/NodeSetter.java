package unnamed;

/**
 * Writes one property of a UiNode (apply(node, value)): kind 0 measure policy, 1 local map,
 * 2 composite key, 3 modifier. Kind 12 is an empty content body instead.
 */
public final class NodeSetter implements ComposeFunction2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object node, Object value) {
        switch (kind) {
            case 0:
                ((UiNode) node).policy = (MeasurePolicy) value;
                break;
            case 1:
                ((UiNode) node).localMap = (LocalMap) value;
                break;
            case 2:
                ((UiNode) node).compositeKey = ((Integer) value).intValue();
                break;
            case 3:
                ((UiNode) node).setModifier((ModifierChain) value);
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
