package unnamed;

import java.util.HashSet;

/**
 * The scope of one restart group. The composable sets updateBlock at endRestartGroup; a
 * recomposition of the scope calls updateBlock.apply(composer, 1) at the group's place.
 */
public final class RestartScope {
    public ComposeFunction2 updateBlock;
    final ComposeScope composer;
    final ComposeScope.Group group;
    /** The states read by the last run of the body (previousReads: the run before, while it runs again). */
    HashSet<SnapshotState> reads = new HashSet<>();
    HashSet<SnapshotState> previousReads;
    /** Invalidated when its group started this time. */
    boolean forced;
    boolean skipped;
    /** Its group left the composition. */
    boolean dead;

    RestartScope(ComposeScope composer, ComposeScope.Group group) {
        this.composer = composer;
        this.group = group;
    }
}
