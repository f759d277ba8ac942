package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Wraps a platform insets animation; the fraction is written through to it.
 */
public final class PlatformAnimationImpl {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
