package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at a point of the composition (immutable).
 */
public final class LocalMap {
    static final LocalMap EMPTY = new LocalMap(new HashMap<LocalKey, Object>());
    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** The provided value, or the key's default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    LocalMap plus(ProvidedValue[] provided) {
        HashMap<LocalKey, Object> map = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            map.put(value.key, value.value);
        }
        return new LocalMap(map);
    }
}
