package unnamed;

/**
 * Marks a mutable list view.
 */
public interface ListMarker extends ReadOnlyMarker {
}
