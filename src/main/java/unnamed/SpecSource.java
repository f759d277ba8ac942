package unnamed;

/**
 * Gives the float spec animating component n of a vector.
 */
public interface SpecSource {
    FloatSpec get(int n);
}
