package unnamed;

/**
 * The matched group a mode-1 RegexMatchIterator starts from.
 */
public final class GroupSource {
    public final int position;

    public GroupSource(int position) {
        this.position = position;
    }
}
