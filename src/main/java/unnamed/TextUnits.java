package unnamed;

/**
 * Packed text units: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em), the float value in the low 32 bits.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
}
