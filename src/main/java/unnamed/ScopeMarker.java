package unnamed;

/**
 * A shared singleton told apart only by its kind byte.
 */
public final class ScopeMarker {
    public final byte kind;

    public ScopeMarker(byte kind) {
        this.kind = kind;
    }
}
