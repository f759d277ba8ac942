package unnamed;

/**
 * A shared singleton told apart only by its kind byte.
 */
public final class ModeHandler {
    public final byte kind;

    public ModeHandler(byte kind) {
        this.kind = kind;
    }
}
