package unnamed;

/**
 * Remembers an entry by its index, so its position can be found again after the list changed.
 */
public final class Anchor {
    public final int index;

    public Anchor(int index) {
        this.index = index;
    }
}
