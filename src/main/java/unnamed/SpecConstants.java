package unnamed;

public final class SpecConstants {
    // Default spring visibility threshold.
    public static final float THRESHOLD = 0.01f;
}
