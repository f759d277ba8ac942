package unnamed;

public abstract class SurfaceLocals {
    /** The elevation of the surfaces around (an Elevation), 0 by default. */
    public static final LocalKey ABSOLUTE_ELEVATION = new LocalKey(new LambdaImpl((byte) 1), (byte) 0);
}
