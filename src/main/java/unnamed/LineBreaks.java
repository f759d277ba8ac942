package unnamed;

/**
 * Line break strategy; the default is the simple one.
 */
public final class LineBreaks {
    public static final int DEFAULT = 1;
}
