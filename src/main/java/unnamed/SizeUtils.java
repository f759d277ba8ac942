package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    // Sizes are two floats packed in a long; equal sizes have equal bits.
    public static boolean isEqual(long size, long other) {
        return size == other;
    }
}
