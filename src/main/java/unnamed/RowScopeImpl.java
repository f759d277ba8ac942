package unnamed;

/** The receiver given to row content lambdas. */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
