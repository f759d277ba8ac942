package unnamed;

/**
 * An activity that owns a view-model store and a saved-state registry (BaseActivity).
 */
public interface ComponentOwner extends StoreOwner, StateRegistryOwner {
}
