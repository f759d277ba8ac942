/*
 * Keeps state providers by key and the state restored from an earlier save. save asks every
 * provider for its Bundle under its key; consumeRestoredState hands a key's restored Bundle out
 * once.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * Saved state by key: providers give it on save; what was restored is consumed once per key.
 */
public final class StateRegistry {
    public final LinkedHashMap providers = new LinkedHashMap();
    /**
     * Set from outside before lookups; while it is null, every consume returns null.
     */
    public Bundle restored;

    public StateProvider getProvider(String key) {
        return (StateProvider) providers.get(key);
    }

    public void registerProvider(String key, StateProvider provider) {
        providers.put(key, provider);
    }

    public Bundle consumeRestoredState(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        // Removing the key makes a second consume for the same key return null.
        restored.remove(key);
        return state;
    }

    public Bundle save() {
        Bundle out = new Bundle();
        for (Object key : providers.keySet()) {
            // Registering again under a key replaces the old provider, so each key is saved once.
            out.putBundle((String) key, ((StateProvider) providers.get(key)).saveState());
        }
        return out;
    }
}
