package unnamed;

public abstract class CallbackFactory {
    /** Float values as one-value vectors. */
    public static final VectorConverter FLOAT_CONVERTER = new VectorConverter(new FloatConversion((byte) 0),
            new FloatConversion((byte) 1));

    /**
     * One RenderCallback per call site, remembered in a group keyed by key; each composition gives
     * it the new block.
     */
    public static RenderCallback rememberCallback(int key, Object block, ComposeScope composer) {
        composer.startReplaceGroup(key);
        Object stored = composer.rememberedValue();
        RenderCallback callback;
        if (stored == EmptyMarkers.EMPTY) {
            callback = new RenderCallback(key, true, block);
            composer.updateRememberedValue(callback);
        } else {
            callback = (RenderCallback) stored;
            callback.update(block);
        }
        composer.endGroup(false);
        return callback;
    }
}
