/*
 * Tracks 2-D motion as two separate per-axis trackers, feeding each sample's x and y with the same
 * timestamp.
 */
package unnamed;

public final class PlaneVelocityTracker {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();

    public void addPosition(long timeMillis, float x, float y) {
        xTracker.addDataPoint(timeMillis, x);
        yTracker.addDataPoint(timeMillis, y);
    }
}
