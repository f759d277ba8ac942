/*
 * An immutable bundle of the sixteen character-level attributes of a text style, each set once in
 * the constructor in parameter order. Foreground, font choices, spacing, baseline shift,
 * transform, locales, background, decoration, shadow, platform style and draw style travel
 * together, so one value can be merged with defaults as a whole.
 */
package unnamed;

/**
 * The character-level half of a text style. Null or unspecified members take their defaults in
 * ComposeUtilKt.mergeTextStyle.
 */
public final class SpanAttributes {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    /**
     * Raw font feature settings text; null leaves the default in place.
     */
    public final String fontFeatureSettings;
    public final long letterSpacing;
    /**
     * Shift of the baseline as a fraction of the font size.
     */
    public final ShiftValue baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final Decoration decoration;
    /**
     * Null takes the default during merging; ShadowSpec.NONE is the shadow value in use.
     */
    public final ShadowSpec shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyleSpec drawStyle;

    public SpanAttributes(ForegroundStyle foreground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing,
            ShiftValue baselineShift, GeometricTransform geometricTransform, LocaleSet localeList, long background,
            Decoration decoration, ShadowSpec shadow, PlatformSpanStyle platformStyle, DrawStyleSpec drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
