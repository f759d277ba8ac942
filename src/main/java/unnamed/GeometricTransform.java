package unnamed;

/**
 * Scale and skew of glyphs; only the identity is used.
 */
public final class GeometricTransform {
    public static final GeometricTransform NONE = new GeometricTransform();
}
