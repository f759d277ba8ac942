package unnamed;

/**
 * Makes packed text units.
 */
public final class Units {
    public static long sp(int value) {
        return textUnit(value, 0x100000000L);
    }

    /** type is 0x1_0000_0000 for sp or 0x2_0000_0000 for em. */
    public static long textUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
