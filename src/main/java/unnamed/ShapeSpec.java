package unnamed;

/**
 * A rounded-rectangle family shape: the corner radius in px for an area of the given size.
 */
public interface ShapeSpec {
    float cornerRadius(float width, float height, float density);
}
