package unnamed;

/**
 * Gives the store's view model under a key, creating it with the factory when the store has
 * none of that class.
 */
public final class ViewModelProviderImpl {
    public final ViewModelStoreImpl store;
    public final HandlesFactory factory;
    public final ExtrasBase extras;

    public ViewModelProviderImpl(ViewModelStoreImpl store, HandlesFactory factory, ExtrasBase extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(Class type, String key) {
        Object model = store.map.get(key);
        if (!type.isInstance(model)) {
            model = factory.create(type, extras);
            store.map.put(key, model);
        }
        return model;
    }
}
