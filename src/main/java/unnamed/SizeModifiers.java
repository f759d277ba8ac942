/*
 * Factory methods that append size elements to a modifier chain; NaN marks a bound or fill
 * fraction as unset.
 */
package unnamed;

public final class SizeModifiers {
    private static final float N = Float.NaN;
    /**
     * Fills the whole incoming width and height with no fixed bounds; the element is itself the
     * chain, not appended to one.
     */
    public static final ModifierChain FILL_MAX_SIZE = new SizeElement(N, N, N, N, 1.0F, 1.0F);

    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new SizeElement(N, N, N, N, fraction, N));
    }

    public static ModifierChain fillMaxHeight(ModifierChain modifier, float fraction) {
        return modifier.then(new SizeElement(N, N, N, N, N, fraction));
    }

    public static ModifierChain width(ModifierChain modifier, float width) {
        // Equal min and max pin the width exactly, and the height stays open.
        return modifier.then(new SizeElement(width, width, N, N, N, N));
    }

    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new SizeElement(N, N, height, height, N, N));
    }

    public static ModifierChain size(ModifierChain modifier, float size) {
        // Pins width and height to the same dp value, giving a square.
        return modifier.then(new SizeElement(size, size, size, size, N, N));
    }

    /** NaN leaves that bound open. */
    public static ModifierChain heightRange(ModifierChain modifier, float min, float max) {
        return modifier.then(new SizeElement(N, N, min, max, N, N));
    }
}
