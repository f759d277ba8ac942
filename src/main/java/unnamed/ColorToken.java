/*
 * Fixes the overlay's colours as packed colour longs. Each is built once, at class initialisation,
 * from an opaque ARGB literal with alpha 0xFF.
 */
package unnamed;

/**
 * The overlay's palette: dark panels, light text, one blue accent.
 */
public final class ColorToken {
    /**
     * fromArgb puts the 32-bit ARGB value in the high half of the long and leaves the low 32 bits
     * zero, which is the sRGB form that ColorValue.toArgb accepts.
     */
    public static final long SIDEBAR_BACKGROUND = ColorUtils.fromArgb(0xFF10131A);
    public static final long PANEL_BACKGROUND = ColorUtils.fromArgb(0xFF161A22);
    public static final long CARD_BACKGROUND = ColorUtils.fromArgb(0xFF1E232D);
    public static final long CARD_BORDER = ColorUtils.fromArgb(0xFF333B4A);
    public static final long ACCENT = ColorUtils.fromArgb(0xFF2F7BEA);
    /** Accent-coloured text on dark backgrounds. */
    public static final long ON_ACCENT = ColorUtils.fromArgb(0xFF8DBBFF);
    public static final long TEXT = ColorUtils.fromArgb(0xFFECEFF4);
    public static final long SELECTED_TEXT = ColorUtils.fromArgb(0xFFFFFFFF);
    public static final long MUTED_TEXT = ColorUtils.fromArgb(0xFF98A1B0);
    public static final long LABEL_TEXT = ColorUtils.fromArgb(0xFF7C879B);
    /** Disabled fill and progress track. */
    public static final long MUTED = ColorUtils.fromArgb(0xFF3A4150);
    public static final long SUCCESS = ColorUtils.fromArgb(0xFF4CC38A);
    public static final long ERROR = ColorUtils.fromArgb(0xFFFF6B6B);
}
