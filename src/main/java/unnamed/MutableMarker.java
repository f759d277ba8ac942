package unnamed;

/**
 * Marks a toolkit map that may be changed.
 */
public interface MutableMarker extends ReadOnlyMarker {
}
