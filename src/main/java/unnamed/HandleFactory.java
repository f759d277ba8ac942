package unnamed;

import android.os.Bundle;

public final class HandleFactory {
    // Default args first, then restored values over them.
    public static StateHandle create(Bundle restored, Bundle defaults) {
        StateHandle handle = new StateHandle();
        Bundle[] sources = {defaults, restored};
        for (Bundle b : sources) {
            if (b != null) {
                for (String key : b.keySet()) {
                    handle.values.put(key, b.get(key));
                }
            }
        }
        return handle;
    }
}
