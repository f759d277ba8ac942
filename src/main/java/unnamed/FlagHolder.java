package unnamed;

/**
 * A shared mutable flag.
 */
public final class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
