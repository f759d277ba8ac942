package unnamed;

/**
 * The bytes data[pos, limit); shared is set once another holder may read the same data.
 */
public final class Segment {
    public static final Segment EMPTY = new Segment(new byte[0], 0, 0);
    public final byte[] data;
    public int pos;
    public int limit;
    public int size;
    public boolean shared;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }

    // Brings size up to date with pos and limit.
    public final void prepare() {
        this.size = Math.max(0, this.limit - this.pos);
    }
}
