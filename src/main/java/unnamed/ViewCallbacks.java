package unnamed;

import java.util.ArrayList;

/**
 * The release callbacks registered on one view (see MiscUtils.viewTracker).
 */
public final class ViewCallbacks {
    public final ArrayList callbacks = new ArrayList();
}
