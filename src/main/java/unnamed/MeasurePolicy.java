package unnamed;

/**
 * Measures a node's children (child.measure) and places them (child.place, relative to the
 * node's content area); returns the content size packed as (width << 32 | height).
 */
public interface MeasurePolicy {
    long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight);
}
