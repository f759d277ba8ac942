/*
 * Each call returns a new observable state holding the value, with no policy.
 */
package unnamed;

public abstract class StateFactory {
    public static MutableValue mutableState(Object value) {
        return new SnapshotState(value, null);
    }
}
