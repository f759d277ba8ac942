package unnamed;

/**
 * Line height alignment and trimming; no style ever sets one.
 */
public final class LineHeightStyleSpec {
}
