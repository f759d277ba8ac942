package unnamed;

/**
 * A text style: the span part (how glyphs look), the paragraph part and a platform part.
 */
public final class TextDefaults {
    public static final TextDefaults DEFAULT = new TextDefaults(16L, 0L, null, null, 0L, 0, 0L, -1);
    public final SpanAttributes spanStyle;
    public final ParagraphAttributes paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextDefaults(SpanAttributes spanStyle, ParagraphAttributes paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /**
     * Bit i of defaults marks argument i of the full style as omitted (0 color, 1 fontSize, 2 fontWeight,
     * 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight); omitted ones stay unspecified.
     */
    public TextDefaults(long color, long fontSize, FontWeightValue fontWeight, FontFamilyValue fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this(new SpanAttributes(new ForegroundStyle((defaults & 1) != 0 ? 16L : color), (defaults & 2) != 0 ? 0L : fontSize,
                (defaults & 4) != 0 ? null : fontWeight, null, null, (defaults & 0x20) != 0 ? null : fontFamily, null,
                (defaults & 0x80) != 0 ? 0L : letterSpacing, null, null, null, 16L, null, null, null, null),
                new ParagraphAttributes((defaults & 0x8000) != 0 ? 0 : textAlign, 0, (defaults & 0x20000) != 0 ? 0L : lineHeight,
                        null, null, null, 0, 0, null), null);
    }
}
