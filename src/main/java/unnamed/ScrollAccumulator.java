package unnamed;

/** What ScreenLambda kind 6 has consumed so far of one scroll gesture. */
public final class ScrollAccumulator {
    public float consumed;
}
