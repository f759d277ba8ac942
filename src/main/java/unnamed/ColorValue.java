package unnamed;

/**
 * Packed colours (sRGB argb in the high 32 bits) and their boxing class.
 */
public final class ColorValue {
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;
    public static final long SCRIM_COLOR = 0xFF000000L << 32;
    /** Unpressed fill of a secondary button. */
    public static final long SURFACE = TRANSPARENT;
    /** Pressed tint of a secondary button (used at low alpha). */
    public static final long PRESSED_TINT = 0xFFFFFFFFL << 32;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ColorUtils.fromArgb(a << 24 | toArgb(color) & 0xFFFFFF);
    }

    /** Non-sRGB values such as UNSPECIFIED give transparent. */
    public static int toArgb(long color) {
        return (color & 0xFFFFFFFFL) != 0L ? 0 : (int) (color >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
