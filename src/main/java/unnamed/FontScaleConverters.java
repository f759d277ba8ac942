package unnamed;

/**
 * Android's non-linear font scaling (API 34): large text grows less than small text. Scales
 * below 1.03 or above 2 scale linearly (null); between the tabled scales the tables blend.
 */
public final class FontScaleConverters {
    static final float[] SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    static final float[] SCALES = {1f, 1.15f, 1.3f, 1.5f, 1.8f, 2f};
    static final float[][] DP = {
        SP,
        {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
        {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
        {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
        {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
        {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    public static FontScaleConverter forScale(float scale) {
        if (scale < 1.03f || scale > 2f) {
            return null;
        }
        int i = 0;
        while (SCALES[i + 1] < scale) {
            i++;
        }
        float t = (scale - SCALES[i]) / (SCALES[i + 1] - SCALES[i]);
        float[] dp = new float[SP.length];
        for (int k = 0; k < dp.length; k++) {
            dp[k] = DP[i][k] + t * (DP[i + 1][k] - DP[i][k]);
        }
        return new FontScaleConverter(SP, dp);
    }
}
