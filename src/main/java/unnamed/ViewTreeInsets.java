package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The insets of one root view. While attached it listens to applied insets and to insets
 * animations, keeps the latest snapshot in current and the system-bar edges (px) in the state
 * systemBars, which compositions read. As a ClickAction it is its own detach.
 */
public final class ViewTreeInsets extends InsetsAnimationListener
        implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener, ClickAction {
    public static final WeakHashMap INSTANCES = new WeakHashMap();
    public final View view;
    public final MutableValue systemBars = StateFactory.mutableState(InsetValues.NONE);
    public volatile InsetsSnapshot current = InsetsSnapshot.EMPTY;
    public int accessors;
    public boolean animating;

    public ViewTreeInsets(View view) {
        super(1); // DISPATCH_MODE_CONTINUE_ON_SUBTREE: insets are never consumed
        this.view = view;
    }

    public static ViewTreeInsets of(View view) {
        synchronized (INSTANCES) {
            return (ViewTreeInsets) INSTANCES.get(view);
        }
    }

    // Called by the composition's disposable effect; the returned action detaches.
    public ClickAction attach(View v) {
        if (accessors++ == 0) {
            v.setOnApplyWindowInsetsListener(this);
            v.addOnAttachStateChangeListener(this);
            if (Build.VERSION.SDK_INT >= 30) {
                v.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(this));
            }
            WindowInsets now = v.getRootWindowInsets();
            if (now != null) {
                update(InsetsSnapshot.wrap(now, v));
            }
            if (v.isAttachedToWindow()) {
                v.requestApplyInsets();
            }
        }
        return this;
    }

    @Override
    public Object execute() {
        if (--accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
            view.removeOnAttachStateChangeListener(this);
            if (Build.VERSION.SDK_INT >= 30) {
                view.setWindowInsetsAnimationCallback(null);
            }
        }
        return UnitValue.INSTANCE;
    }

    public void update(InsetsSnapshot snapshot) {
        current = snapshot;
        InsetValues bars = snapshot.systemBars();
        if (!bars.equals(systemBars.getValue())) {
            systemBars.setValue(bars);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // During an animation onProgress reports the frames, and onEnd the final value.
        if (!animating) {
            update(InsetsSnapshot.wrap(insets, v));
        }
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void onPrepare(AnimationRecord record) {
        animating = true;
    }

    @Override
    public BoundsPair onStart(AnimationRecord record, BoundsPair bounds) {
        return bounds;
    }

    @Override
    public InsetsSnapshot onProgress(InsetsSnapshot insets, List running) {
        update(insets);
        return insets;
    }

    @Override
    public void onEnd(AnimationRecord record) {
        animating = false;
        WindowInsets now = view.getRootWindowInsets();
        if (now != null) {
            update(InsetsSnapshot.wrap(now, view));
        }
    }
}
