package unnamed;

/**
 * Colours of a switch or slider: thumb and track when on (for a slider: the active part) and when off.
 */
public final class ControlColors {
    private static final ControlColors SWITCH = new ControlColors(ColorToken.SELECTED_TEXT, ColorToken.ACCENT,
            ColorToken.MUTED_TEXT, ColorToken.MUTED);
    private static final ControlColors SLIDER = new ControlColors(ColorToken.ACCENT, ColorToken.ACCENT, ColorToken.ACCENT,
            ColorToken.MUTED);
    public final long thumb;
    public final long track;
    public final long offThumb;
    public final long offTrack;

    public ControlColors(long thumb, long track, long offThumb, long offTrack) {
        this.thumb = thumb;
        this.track = track;
        this.offThumb = offThumb;
        this.offTrack = offTrack;
    }

    public static ControlColors switchColors(ComposeScope composer) {
        return SWITCH;
    }

    public static ControlColors sliderColors(ComposeScope composer) {
        return SLIDER;
    }
}
