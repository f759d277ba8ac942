package unnamed;

/**
 * How glyphs are painted; only fill is used.
 */
public final class DrawStyleSpec {
}
