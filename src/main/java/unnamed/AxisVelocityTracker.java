/*
 * addDataPoint writes samples into a 20-slot ring buffer, and calculateVelocity reads the newest
 * of them back without changing any state.
 */
package unnamed;

/**
 * Velocity along one axis: the least-squares slope of the last 20 samples within 100 ms of the
 * newest one.
 */
public final class AxisVelocityTracker {
    private final long[] times = new long[20];
    private final float[] values = new float[20];
    private int count, next;

    public void addDataPoint(long timeMillis, float value) {
        times[next] = timeMillis;
        values[next] = value;
        // next is always the slot to overwrite, so once 20 samples are held the oldest is
        // replaced.
        next = (next + 1) % 20;
        count = Math.min(count + 1, 20);
    }

    // Units per second, clamped to [-max, max].
    public float calculateVelocity(float max) {
        if (count < 2) {
            return 0f;
        }
        // (next + 19) % 20 is the slot just written; for example, next 0 gives slot 19.
        long newest = times[(next + 19) % 20];
        double st = 0, sx = 0;
        int n = 0;
        for (int i = 0; i < count; i++) {
            int k = (next + 19 - i) % 20;
            // Walks from newest to oldest and stops at the first sample more than 100 ms older
            // than the newest, so n is at least 1.
            if (newest - times[k] > 100) {
                break;
            }
            st += times[k];
            sx += values[k];
            n++;
        }
        double mt = st / n, mx = sx / n, num = 0, den = 0;
        for (int i = 0; i < n; i++) {
            int k = (next + 19 - i) % 20;
            num += (times[k] - mt) * (values[k] - mx);
            den += (times[k] - mt) * (times[k] - mt);
        }
        // Identical times give den 0 and velocity 0; the slope is per millisecond, so times 1000
        // gives units per second.
        float velocity = den == 0 ? 0f : (float) (num / den * 1000);
        return Math.max(-max, Math.min(max, velocity));
    }
}
