package unnamed;

/**
 * True for a modifier element that needs no materializing (anything but a ModifierWrapper).
 */
public final class ComposedCheck implements KeyAction {
    public final byte kind;

    public ComposedCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object visit(Object element) {
        return Boolean.valueOf(!(element instanceof ModifierWrapper));
    }
}
