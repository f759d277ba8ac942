package unnamed;

/**
 * The Android locals; the host view's ComposeScope provides them at the root.
 */
public abstract class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(null, (byte) 1);
    public static final LocalKey VIEW = new LocalKey(null, (byte) 1);
    public static final LocalKey RESOURCES = new LocalKey(null, (byte) 1);
}
