package unnamed;

/**
 * A key of creation extras, told apart by identity; kind names it.
 */
public final class CreationKey {
    public final byte kind;

    public CreationKey(byte kind) {
        this.kind = kind;
    }
}
