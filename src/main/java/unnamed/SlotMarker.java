package unnamed;

/**
 * A marker object that is meaningful only by identity (the empty slot, the content-scale marker).
 */
public final class SlotMarker {
    public final byte kind;

    public SlotMarker(byte kind) {
        this.kind = kind;
    }
}
