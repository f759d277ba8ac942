package unnamed;

/**
 * A text shadow; only "none" is used.
 */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec();
}
