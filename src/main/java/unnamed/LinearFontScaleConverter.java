/*
 * Converts sp to dp by one fixed factor; for example, scale 1.3 turns 10 sp into 13 dp.
 */
package unnamed;

public final class LinearFontScaleConverter extends FontScaleConverter {
    public final float scale;

    public LinearFontScaleConverter(float scale) {
        super(null, null);
        this.scale = scale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * scale;
    }
}
