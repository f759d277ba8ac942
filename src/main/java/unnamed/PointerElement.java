package unnamed;

/**
 * Receives the touches that land in its area; returning Boolean.TRUE on DOWN claims the gesture.
 */
public final class PointerElement extends ModifierElement {
    public final KeyAction handler;

    public PointerElement(KeyAction handler) {
        this.handler = handler;
    }
}
