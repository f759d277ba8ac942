package unnamed;

public final class CoreKeys {
    public static final CreationKey VIEW_MODEL_KEY = new CreationKey((byte) 24);
    // Stands for a null value where null cannot be stored.
    public static final Object NULL_VALUE = new CreationKey((byte) 0);
}
