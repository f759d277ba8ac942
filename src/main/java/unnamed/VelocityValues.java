/*
 * Unpacks VelocityPacking.pack results: x from the high 32 bits, y from the low 32 bits.
 */
package unnamed;

public final class VelocityValues {
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String asString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
