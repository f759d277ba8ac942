package unnamed;

/**
 * First-line and rest-line indents; only "none" is used.
 */
public final class IndentSpec {
    public static final IndentSpec NONE = new IndentSpec();
}
