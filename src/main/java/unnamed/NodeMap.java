/*
 * HashMap whose set stores an entry through put, dropping put's returned previous value.
 */
package unnamed;

import java.util.HashMap;

public final class NodeMap extends HashMap {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
