/*
 * Base for code that reacts to insets animations in four stages: onPrepare, onStart, then
 * onProgress on each frame, and finally onEnd.
 */
package unnamed;

import java.util.List;

/**
 * Receives the insets animation events that InsetsAnimationCallback adapts from the platform.
 */
public abstract class InsetsAnimationListener {
    /**
     * Fixed at construction and never changed here.
     */
    public final int dispatchMode;

    public InsetsAnimationListener(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(AnimationRecord record);

    /**
     * Returns the bounds to use, which may be the ones it was given.
     */
    public abstract BoundsPair onStart(AnimationRecord record, BoundsPair bounds);

    /**
     * Gets the current insets and the list of running animations, and returns the insets to pass
     * on.
     */
    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List running);

    public abstract void onEnd(AnimationRecord record);
}
