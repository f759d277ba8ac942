/*
 * Joins two modifier chains into a binary tree. all short-circuits: it tests inner only if outer
 * passed. foldIn threads the accumulator through outer first, then inner.
 */
package unnamed;

/**
 * The result of then(): outer's elements followed by inner's.
 */
public final class CombinedModifier implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        // Appending the empty modifier returns this unchanged, so no-op links never enter the
        // chain.
        return other instanceof EmptyModifier ? this : new CombinedModifier(this, other);
    }

    @Override
    public boolean all(KeyAction predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public Object foldIn(ComposeFunction2 op, Object initial) {
        return inner.foldIn(op, outer.foldIn(op, initial));
    }
}
