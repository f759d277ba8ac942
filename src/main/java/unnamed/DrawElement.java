package unnamed;

/**
 * Runs a draw lambda behind what the element wraps: a KeyAction gets visit(DrawArea), a Registry
 * gets invoke(DrawArea, null, null).
 */
public final class DrawElement extends ModifierElement {
    public final Object block;
    public final boolean oneArg;

    public DrawElement(Registry block) {
        this.block = block;
        this.oneArg = false;
    }

    public DrawElement(KeyAction block) {
        this.block = block;
        this.oneArg = true;
    }

    @Override
    public void draw(DrawArea area) {
        if (oneArg) {
            ((KeyAction) block).visit(area);
        } else {
            ((Registry) block).invoke(area, null, null);
        }
    }
}
