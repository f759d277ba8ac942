package unnamed;

/**
 * Children space dp apart; the alignment lambda places the group in the free space
 * (apply(Integer free, null) returns an Integer offset). Without one the group starts at the start.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final ComposeFunction2 alignment;

    public SpacedArrangement(float space, ComposeFunction2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public int offset(int freeSpace) {
        return alignment == null ? 0 : ((Integer) alignment.apply(freeSpace, null)).intValue();
    }
}
