/*
 * The identity of modifier chains: then returns the other chain unchanged, all holds with no
 * elements to test, and foldIn returns its initial value.
 */
package unnamed;

/**
 * The chain with no elements.
 */
public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public boolean all(KeyAction predicate) {
        return true;
    }

    @Override
    public Object foldIn(ComposeFunction2 op, Object initial) {
        return initial;
    }
}
