/*
 * Implemented by anything that exposes a view model store.
 */
package unnamed;

public interface StoreOwner {
    ViewModelStoreImpl getViewModelStore();
}
