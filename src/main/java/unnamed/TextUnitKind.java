package unnamed;

/**
 * Unit type of a packed text unit, by its type bits (0, 1 and 2).
 */
public enum TextUnitKind {
    UNSPECIFIED, SP, EM
}
