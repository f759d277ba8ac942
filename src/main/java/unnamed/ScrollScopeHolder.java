package unnamed;

/** The scrolling logic a scroll is dispatched through. */
public final class ScrollScopeHolder {
    public final ScrollingLogic logic;

    public ScrollScopeHolder(ScrollingLogic logic) {
        this.logic = logic;
    }
}
