/*
 * Stores a view model's keyed values in insertion order and turns them into a Bundle for saving.
 */
package unnamed;

import android.os.Bundle;

import android.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Key-value state of one view model that survives recreation.
 */
public final class StateHandle {
    public final LinkedHashMap values = new LinkedHashMap();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Each entry becomes a Pair, in insertion order, and the pairs are handed to
     * UiHelpers.bundleOf.
     */
    public Bundle saveState() {
        ArrayList pairs = new ArrayList();
        for (Object key : values.keySet()) {
            pairs.add(new Pair(key, values.get(key)));
        }
        return UiHelpers.bundleOf((Pair[]) pairs.toArray(new Pair[0]));
    }
}
