/*
 * Builds a semantics modifier: a new configuration is filled by the properties block, wrapped in a
 * node and appended to the chain.
 */
package unnamed;

public final class SemanticsModifiers {
    /** properties.visit(config) fills the configuration once, here. */
    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, KeyAction properties) {
        SemanticsConfig config = new SemanticsConfig();
        properties.visit(config);
        return modifier.then(new SemanticsNode(config));
    }
}
