/*
 * Holds two static local keys built once at class load. One is created from a factory lambda of
 * kind 15 and the other from the highlight color provider.
 */
package unnamed;

public abstract class SpecHolder {
    public static final LocalKey primarySpec;
    public static final LocalKey secondarySpec;

    static {
        LambdaImpl factory = new LambdaImpl((byte) 15);
        primarySpec = new LocalKey(factory, (byte) 0);
        LongValueProvider provider = LongValueProvider.HIGHLIGHT;
        secondarySpec = new LocalKey(provider, (byte) 0);
    }
}
