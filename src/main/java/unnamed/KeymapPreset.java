package unnamed;

import java.util.Collections;
import java.util.Map;

/** Key bindings presets; DEFAULT (no key remapped) is what the key map's Reset restores. */
public final class KeymapPreset {
    public static final Map DEFAULT = Collections.emptyMap();

    private KeymapPreset() {
    }
}
