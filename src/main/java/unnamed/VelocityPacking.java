package unnamed;

/**
 * Packs two floats into a long: x's bits high, y's bits low (velocities and positions).
 */
public final class VelocityPacking {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
