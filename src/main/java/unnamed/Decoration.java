package unnamed;

/**
 * Underline / line-through; only "none" is used.
 */
public final class Decoration {
    public static final Decoration NONE = new Decoration();
}
