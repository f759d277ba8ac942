package unnamed;

import java.util.ArrayList;

/**
 * Passes interactions (Boolean.TRUE = pressed, Boolean.FALSE = released) to its listeners.
 */
public final class InteractionTracker {
    public final ArrayList<KeyAction> listeners = new ArrayList<>();

    public void emit(Object interaction) {
        for (KeyAction listener : new ArrayList<>(listeners)) {
            listener.visit(interaction);
        }
    }
}
