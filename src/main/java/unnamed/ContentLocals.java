package unnamed;

public abstract class ContentLocals {
    /** The content colour (a ColorValue), black by default. */
    public static final LocalKey CONTENT_COLOR = new LocalKey(new LambdaImpl((byte) 0), (byte) 0);
}
