/*
 * Unchecked map from key to view model, filled by ViewModelProviderImpl.get.
 */
package unnamed;

import java.util.HashMap;

public final class ViewModelStoreImpl {
    public final HashMap map = new HashMap();
}
