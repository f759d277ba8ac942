package unnamed;

/**
 * Marks a collection type of the toolkit; asMutableMap accepts one only when it is also a MutableMarker.
 */
public interface ReadOnlyMarker {
}
