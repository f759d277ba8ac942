package unnamed;

/**
 * The part of a child (in its own pixels) to bring into view; null means the whole child.
 */
public interface BoundsSource {
    BoundsRect getBounds();
}
