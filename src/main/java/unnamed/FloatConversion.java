package unnamed;

/**
 * The two halves of CallbackFactory.FLOAT_CONVERTER. Kind 0: a Float (Number) to a one-value
 * AnimationRunner; kind 1: back.
 */
public final class FloatConversion implements KeyAction {
    public final byte kind;

    public FloatConversion(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object visit(Object value) {
        if (kind == 0) {
            return new AnimationRunner(new float[]{((Number) value).floatValue()});
        }
        return Float.valueOf(((AnimationRunner) value).values[0]);
    }
}
