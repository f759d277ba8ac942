/*
 * Implemented by anything that exposes its saved-state registry.
 */
package unnamed;

public interface StateRegistryOwner {
    StateRegistry getRegistry();
}
