package unnamed;

/**
 * Converts an animated value to an AnimationRunner vector (toVector) and back (fromVector).
 */
public final class VectorConverter {
    public final KeyAction toVector;
    public final KeyAction fromVector;

    public VectorConverter(KeyAction toVector, KeyAction fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
