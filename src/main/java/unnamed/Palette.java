package unnamed;

/**
 * The theme colour scheme read from PaletteLocal.LOCAL_PALETTE (not the app's ColorToken). Surface
 * colours derived from it are cached on it.
 */
public final class Palette {
    public final long primary;
    public final long onSurface;
    public SurfaceColors cachedSurfaceColors;

    public Palette(long primary, long onSurface) {
        this.primary = primary;
        this.onSurface = onSurface;
    }
}
