/*
 * Holds only a kind byte, fixed when constructed.
 */
package unnamed;

public final class ModeSelector {
    public final byte kind;

    public ModeSelector(byte kind) {
        this.kind = kind;
    }
}
