package unnamed;

/**
 * Values of an unset text style: black 14 sp text, no letter spacing, transparent background.
 */
public final class TextStyleDefaults {
    public static final ForegroundStyle FOREGROUND = new ForegroundStyle(0xFF00000000000000L);
    public static final long FONT_SIZE = Units.sp(14);
    public static final long LETTER_SPACING = Units.sp(0);
    public static final long BACKGROUND = 0L;
}
