package unnamed;

/**
 * The semantics element: it only carries its configuration.
 */
public final class SemanticsNode extends ModifierElement {
    public final SemanticsConfig config;

    public SemanticsNode(SemanticsConfig config) {
        this.config = config;
    }
}
