/*
 * Holds the default paragraph line height, the unspecified text unit.
 */
package unnamed;

public final class ParagraphDefaults {
    public static final long LINE_HEIGHT = TextUnits.UNSPECIFIED;
}
