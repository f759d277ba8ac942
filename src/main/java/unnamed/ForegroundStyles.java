/*
 * Holds the shared ForegroundStyle whose colour is ColorValue.UNSPECIFIED.
 */
package unnamed;

public final class ForegroundStyles {
    /**
     * One shared instance, so callers can compare it by reference as well as by equals.
     */
    public static final ForegroundStyle UNSPECIFIED = new ForegroundStyle(ColorValue.UNSPECIFIED);
}
