/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsAnimationListener. Each platform
 * animation is paired with one AnimationRecord, created on whichever callback sees it first and
 * kept in animationMap until onEnd. onProgress pushes each running animation's fraction into its
 * record and hands the listener a read-only list of those records. onStart wraps the platform
 * bounds for the listener and converts its answer back into platform bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final InsetsAnimationListener dispatcher;

    public ArrayList runningAnimations;

    public List runningAnimationsView;

    /**
     * Keyed by the platform animation object, so every callback for one animation reaches the same
     * record.
     */
    public final HashMap animationMap = new HashMap();

    public final AnimationRecord getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationMap;
        AnimationRecord state = (AnimationRecord) hashMap.get(windowInsetsAnimation);
        if (state != null) {
            return state;
        }
        // Created lazily with a platform-backed impl, so any callback can be the first to see an
        // animation.
        AnimationRecord newState = new AnimationRecord(0, null, 0L);
        newState.impl = new PlatformAnimationImpl(windowInsetsAnimation);
        hashMap.put(windowInsetsAnimation, newState);
        return newState;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.dispatcher.onEnd(getOrCreateState(windowInsetsAnimation));
        // Removed only after dispatch, so the listener's onEnd still receives the record used by
        // earlier callbacks.
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.dispatcher.onPrepare(getOrCreateState(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        List list2;
        ArrayList arrayList = this.runningAnimations;
        // The list is allocated once and cleared on later frames; runningAnimationsView wraps that
        // same list, so the listener sees each frame's contents but cannot change them.
        if (arrayList == null) {
            this.runningAnimations = new ArrayList(list.size());
            this.runningAnimationsView = Collections.unmodifiableList(this.runningAnimations);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from its end, so records are added in reverse of the platform
        // order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            AnimationRecord state = getOrCreateState(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            PlatformAnimationImpl impl = state.impl;
            impl.setFraction(fraction);
            this.runningAnimations.add(state);
        }
        InsetsSnapshot snapshot = InsetsSnapshot.wrap(windowInsets, null);
        InsetsAnimationListener listener = this.dispatcher;
        list2 = this.runningAnimationsView;
        return listener.onProgress(snapshot, list2).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationRecord state = getOrCreateState(windowInsetsAnimation);
        BoundsPair boundsPair = new BoundsPair(bounds);
        BoundsPair result = this.dispatcher.onStart(state, boundsPair);
        result.getClass();
        InsetsBoundsHelper.ensureSupported();
        return InsetsBoundsHelper.createBounds(((InsetValues) result.lowerBound).toPlatformInsets(), ((InsetValues) result.upperBound).toPlatformInsets());
    }

    public InsetsAnimationCallback(InsetsAnimationListener listener) {
        // The listener's dispatchMode is passed to the platform callback superclass.
        super(listener.dispatchMode);
        this.dispatcher = listener;
    }
}
