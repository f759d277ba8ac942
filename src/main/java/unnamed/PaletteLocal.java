package unnamed;

/** The theme palette local; its default is one shared Palette built from the app colours. */
public final class PaletteLocal implements ClickAction {
    public static final LocalKey LOCAL_PALETTE = new LocalKey(new PaletteLocal(), (byte) 0);

    @Override
    public Object execute() {
        return new Palette(ColorToken.ACCENT, ColorToken.LABEL_TEXT);
    }

    /** Colour of a scheme token: 26 is primary, 19 is on-surface; others are unspecified. */
    public static long colorFor(Palette palette, int token) {
        return token == 26 ? palette.primary : token == 19 ? palette.onSurface : ColorValue.UNSPECIFIED;
    }
}
