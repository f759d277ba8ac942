package unnamed;

import android.view.animation.Interpolator;

/**
 * One running insets animation; impl carries the platform animation and its fraction.
 */
public final class AnimationRecord {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public PlatformAnimationImpl impl;

    public AnimationRecord(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
