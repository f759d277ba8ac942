package unnamed;

import java.util.ArrayList;

/**
 * The release callbacks registered on one view (see MiscUtils.viewTracker).
 */
public final class ViewCallbacks {
    public final ArrayList callbacks = new ArrayList();

    // Runs every callback once, newest first.
    public void release() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ((ViewCallback) callbacks.get(i)).action.execute();
        }
    }
}
