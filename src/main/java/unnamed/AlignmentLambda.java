package unnamed;

/**
 * Alignment of a spaced arrangement: apply(Integer freeSpacePx, ignored) gives the offset of the
 * children. Kind 0, the only one used, aligns them to the start.
 */
public final class AlignmentLambda implements ComposeFunction2 {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object freeSpace, Object ignored) {
        return Integer.valueOf(0);
    }
}
