package unnamed;

import android.os.Bundle;

/**
 * Gives the state to save under its key in the StateRegistry.
 */
public interface StateProvider {
    Bundle saveState();
}
