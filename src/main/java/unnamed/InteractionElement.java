package unnamed;

/**
 * Marks a focus source. The touch-only host has no focus, so it changes neither layout nor drawing.
 */
public final class InteractionElement extends ModifierElement {
    public InteractionElement(InteractionTracker tracker) {
    }
}
