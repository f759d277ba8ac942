package unnamed;

public final class SpecConstants {
    public static final int DEFAULT_DURATION_MILLIS = 300;
    // Default spring visibility threshold.
    public static final float THRESHOLD = 0.01f;
}
