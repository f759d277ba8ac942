package unnamed;

/**
 * A shared marker carrying one boolean.
 */
public final class BooleanMarker {
    public final boolean value;

    public BooleanMarker(boolean value) {
        this.value = value;
    }
}
