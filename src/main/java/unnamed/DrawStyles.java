/*
 * Holds one shared DrawStyleSpec instance, FILL, for callers to reuse.
 */
package unnamed;

public final class DrawStyles {
    public static final DrawStyleSpec FILL = new DrawStyleSpec();
}
