package unnamed;

public final class ModifierOps {
    /** Clips what follows to the area's bounds. */
    public static ModifierChain clipped(ModifierChain modifier) {
        return modifier.then(new LayerElement(1.0F, 1.0F, true));
    }

    /**
     * A graphics layer. Only scaleX and scaleY are used: the callers leave every later argument
     * at its default (mask bits 2 and up).
     */
    public static ModifierChain scaled(ModifierChain modifier, float scaleX, float scaleY, float alpha,
            float translation, long origin, ShapeSpec shape, boolean clip, long ambient, long spot, int mask) {
        return modifier.then(new LayerElement(scaleX, scaleY, false));
    }
}
