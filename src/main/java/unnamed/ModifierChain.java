package unnamed;

/**
 * An ordered chain of modifier elements, outermost first. Elements are chains of one.
 */
public interface ModifierChain {
    ModifierChain then(ModifierChain other);

    /** True when predicate.visit(element) is Boolean.TRUE for every element. */
    boolean all(KeyAction predicate);

    /** Folds outermost first: acc = op.apply(acc, element). */
    Object foldIn(ComposeFunction2 op, Object initial);
}
