package unnamed;

public final class SpecConstants {
    // Default animation duration in milliseconds.
    public static final int DEFAULT_VALUE = 300;
    // Default spring visibility threshold.
    public static final float THRESHOLD = 0.01f;
}
