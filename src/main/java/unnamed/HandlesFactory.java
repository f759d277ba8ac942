/*
 * Ignores both type and extras and returns a new, empty HandlesViewModel on every call.
 */
package unnamed;

public final class HandlesFactory {
    public Object create(Class type, ExtrasBase extras) {
        return new HandlesViewModel();
    }
}
