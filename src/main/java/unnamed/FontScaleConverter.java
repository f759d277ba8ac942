package unnamed;

/**
 * Converts a font size in sp to dp by a piecewise-linear table; beyond the last point the ratio
 * of the last point holds.
 */
public class FontScaleConverter {
    public final float[] fromSp, toDp;

    public FontScaleConverter(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public float convertSpToDp(float sp) {
        float magnitude = Math.abs(sp);
        int n = fromSp.length - 1;
        float dp;
        if (magnitude >= fromSp[n]) {
            dp = magnitude * toDp[n] / fromSp[n];
        } else if (magnitude <= fromSp[0]) {
            dp = magnitude * toDp[0] / fromSp[0];
        } else {
            int i = 0;
            while (fromSp[i + 1] < magnitude) {
                i++;
            }
            float t = (magnitude - fromSp[i]) / (fromSp[i + 1] - fromSp[i]);
            dp = toDp[i] + t * (toDp[i + 1] - toDp[i]);
        }
        return Math.signum(sp) * dp;
    }
}
