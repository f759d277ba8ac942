/*
 * Each helper throws at once: an IllegalStateException for an unmatched branch or a bad state, or
 * an IllegalArgumentException for a bad argument.
 */
package unnamed;

/**
 * Throw helpers; none of them returns.
 */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new IllegalStateException("No branch matched the value.");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
