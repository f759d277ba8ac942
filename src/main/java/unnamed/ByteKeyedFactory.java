package unnamed;

/**
 * A shared singleton told apart only by its kind byte.
 */
public final class ByteKeyedFactory {
    public final byte kind;

    public ByteKeyedFactory(byte kind) {
        this.kind = kind;
    }
}
