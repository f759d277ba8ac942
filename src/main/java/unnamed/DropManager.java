/*
 * Keeps a raw, mutable set of registered nodes, where equal nodes are stored once.
 */
package unnamed;

import java.util.HashSet;

public final class DropManager {
    public final HashSet registeredNodes = new HashSet();
}
