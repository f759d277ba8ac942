/*
 * Holds the shared application creation key as a static constant.
 */
package unnamed;

public final class AppKeys {
    public static final CreationKey APPLICATION_KEY = new CreationKey((byte) 25);
}
