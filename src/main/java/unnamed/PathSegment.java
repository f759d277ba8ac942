package unnamed;

/**
 * A command of a vector path. flags: bit 0 is set for quadratic curves.
 */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
