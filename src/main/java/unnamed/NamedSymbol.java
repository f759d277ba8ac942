package unnamed;

/**
 * A unique marker object compared by identity; prints as its name in angle brackets.
 */
public final class NamedSymbol {
    public final String name;
    public final byte kind;

    public NamedSymbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
