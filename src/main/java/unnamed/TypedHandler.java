package unnamed;

/**
 * A shared singleton told apart only by its kind byte.
 */
public final class TypedHandler {
    public final byte kind;

    public TypedHandler(byte kind) {
        this.kind = kind;
    }
}
