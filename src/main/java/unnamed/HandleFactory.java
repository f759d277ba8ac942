/*
 * Builds a StateHandle by copying every key of up to two Bundles into its values map.
 */
package unnamed;

import android.os.Bundle;

public final class HandleFactory {
    // Default args first, then restored values over them.
    public static StateHandle create(Bundle restored, Bundle defaults) {
        StateHandle handle = new StateHandle();
        // Order decides precedence: on a duplicate key the restored value is put last and wins.
        Bundle[] sources = {defaults, restored};
        for (Bundle source : sources) {
            // Either Bundle may be null and is then skipped; with both null the handle comes back
            // empty.
            if (source != null) {
                for (String key : source.keySet()) {
                    handle.values.put(key, source.get(key));
                }
            }
        }
        return handle;
    }
}
