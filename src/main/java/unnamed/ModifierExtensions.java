package unnamed;

/**
 * withCallback: a modifier that reports the node's laid-out size to a callback. The report is made
 * when the node is drawn and its size differs from the last one reported: callback.visit(Long
 * ((long) widthPx << 32 | heightPx)).
 */
public final class ModifierExtensions implements KeyAction {
    public final KeyAction callback;
    private long lastSize = -1L;

    public ModifierExtensions(KeyAction callback) {
        this.callback = callback;
    }

    public static ModifierChain withCallback(ModifierChain modifier, KeyAction callback) {
        return Shapes.drawWith(modifier, new ModifierExtensions(callback));
    }

    @Override
    public Object visit(Object drawArea) {
        DrawArea area = (DrawArea) drawArea;
        long size = UiNode.pack((int) area.width, (int) area.height);
        if (size != lastSize) {
            lastSize = size;
            callback.visit(Long.valueOf(size));
        }
        return UnitValue.INSTANCE;
    }
}
