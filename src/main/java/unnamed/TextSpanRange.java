package unnamed;

/**
 * A pair of text offsets. As an offset map (identity transform) start is the original length and end the
 * transformed length.
 */
public final class TextSpanRange {
    public final int start;
    public final int end;

    public TextSpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int toTransformed(int offset) {
        return Math.min(offset, end);
    }
}
