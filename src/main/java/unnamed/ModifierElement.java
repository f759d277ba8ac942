package unnamed;

/**
 * Base of the single modifier elements.
 */
public abstract class ModifierElement implements ModifierChain {
    @Override
    public ModifierChain then(ModifierChain other) {
        return other instanceof EmptyModifier ? this : new CombinedModifier(this, other);
    }

    @Override
    public boolean all(KeyAction predicate) {
        return Boolean.TRUE.equals(predicate.visit(this));
    }

    @Override
    public Object foldIn(ComposeFunction2 op, Object initial) {
        return op.apply(initial, this);
    }

    /** Draws into the area this element sees; the canvas origin is that area's top-left. */
    public void draw(DrawArea area) {
    }
}
