package unnamed;

/**
 * Marker for holders handed around opaquely (ContentHolder, drag events such as DragPosition).
 */
public interface Wrapper {
}
