package unnamed;

import java.util.LinkedHashMap;

/**
 * The saved-state handles of one store, by view-model key.
 */
public final class HandlesViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
