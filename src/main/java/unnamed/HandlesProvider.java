/*
 * Registers itself once per owner registry under KEY, and writes the owner's StateHandles into one
 * Bundle when the registry saves. restore pulls the registry's earlier Bundle for KEY a single
 * time. saveState starts from that Bundle, then writes each live handle under its view-model key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Saves and restores the owner's state handles under KEY in its registry.
 */
public final class HandlesProvider implements StateProvider {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final ComponentOwner owner;
    public Bundle restoredState;
    /**
     * Guards restore so that the registry's state for KEY is consumed only once, even if restore
     * is called again.
     */
    public boolean restored;

    public HandlesProvider(ComponentOwner owner) {
        this.owner = owner;
    }

    // Registers a provider for owner unless it has one.
    public static void enable(ComponentOwner owner) {
        // Checking first keeps a second enable on the same owner from registering a second
        // provider under the same key.
        if (owner.getRegistry().getProvider(KEY) == null) {
            owner.getRegistry().registerProvider(KEY, new HandlesProvider(owner));
        }
    }

    public void restore() {
        if (!restored) {
            restoredState = owner.getRegistry().consumeRestoredState(KEY);
            restored = true;
        }
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (restoredState != null) {
            // Entries restored but not yet claimed by a live handle are carried forward so they
            // survive another save.
            out.putAll(restoredState);
        }
        for (Object e : SettingsScreens.getHandlesViewModel(owner).handles.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            // A live handle with the same key as a restored entry overwrites it, because it is put
            // after putAll.
            out.putBundle((String) entry.getKey(), ((StateHandle) entry.getValue()).saveState());
        }
        // Once written out, the restored entries are dropped, so later saves contain only the live
        // handles.
        restoredState = null;
        return out;
    }
}
