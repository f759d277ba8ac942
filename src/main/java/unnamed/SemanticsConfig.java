/*
 * Maps semantics keys to values; set replaces any value already stored under the key.
 */
package unnamed;

import java.util.HashMap;

/**
 * Semantics properties of a node.
 */
public final class SemanticsConfig {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with null; contains tells these
     * apart.
     */
    public Object getOrNull(SemanticsKey key) {
        return values.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }
}
