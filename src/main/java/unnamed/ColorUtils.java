/*
 * Packs a 32-bit ARGB int into a colour long's high 32 bits.
 */
package unnamed;

public final class ColorUtils {
    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }
}
