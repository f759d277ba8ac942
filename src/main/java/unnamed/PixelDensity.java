package unnamed;

/**
 * Converts dp to whole pixels.
 */
public interface PixelDensity {
    int roundToPx(float dp);
}
