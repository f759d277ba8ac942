package unnamed;

import java.util.LinkedHashMap;

/**
 * Creation extras: values by CreationKey.
 */
public abstract class ExtrasBase {
    public final LinkedHashMap map = new LinkedHashMap();
}
