/*
 * Immutable bundle of paragraph settings covering alignment, direction, line height, indent,
 * platform options, line-height style, line breaking, hyphenation and text motion. All of them are
 * fixed once in the constructor.
 */
package unnamed;

/**
 * The paragraph-level half of a text style; 0 and null mean unset.
 */
public final class ParagraphAttributes {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed long, like the TextUnits value that ParagraphDefaults uses for its default line
     * height.
     */
    public final long lineHeight;
    public final IndentSpec textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionSpec textMotion;

    public ParagraphAttributes(int textAlign, int textDirection, long lineHeight, IndentSpec textIndent,
            PlatformParagraphStyle platformStyle, LineHeightStyleSpec lineHeightStyle, int lineBreak, int hyphens,
            MotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
