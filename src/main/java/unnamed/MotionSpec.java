package unnamed;

/**
 * Text motion (static or animated glyph positioning); only static is used.
 */
public final class MotionSpec {
    public static final MotionSpec STATIC = new MotionSpec();
}
