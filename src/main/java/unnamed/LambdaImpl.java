package unnamed;

/**
 * Default factories of composition locals. Kind 0: black content colour; 1: zero elevation;
 * 15 (SpecHolder.primarySpec): no spec (null).
 */
public final class LambdaImpl implements ClickAction {
    public final byte kind;

    public LambdaImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 0:
                return new ColorValue(0xFF000000L << 32);
            case 1:
                return new Elevation(0.0F);
            default:
                return null;
        }
    }
}
