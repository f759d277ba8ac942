/*
 * Holds the shared SlotMarker that apply compares remembered slot values against.
 */
package unnamed;

public final class EmptyMarkers {
    public static final SlotMarker EMPTY = new SlotMarker((byte) 19);
}
