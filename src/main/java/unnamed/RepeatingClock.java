package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Drives the RepeatingValues bound to it (ClockBinding) while it is composed: run() launches an effect that
 * ticks every frame until the effect is cancelled (execute()).
 */
public final class RepeatingClock implements Runnable, ComposeFunction2, ClickAction {
    final java.util.ArrayList<RepeatingValue> values = new java.util.ArrayList<>();
    private View view;
    private long start;
    private boolean active;

    public void run(int changed, ComposeScope composer) {
        view = (View) composer.consume(CompositionLocals.VIEW);
        LayoutHelpers.launchedEffect(this, composer, this);
    }

    /** The launched effect's body. */
    @Override
    public Object apply(Object job, Object unused) {
        active = true;
        start = SystemClock.uptimeMillis();
        FloatAnimations.MAIN.post(this);
        ((EffectJob) job).invokeOnCancel(this);
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        if (!active) {
            return;
        }
        long time = (SystemClock.uptimeMillis() - start) * 1000000L;
        for (int i = 0; i < values.size(); i++) {
            values.get(i).tick(time);
        }
        if (!values.isEmpty() && view != null) {
            view.invalidate();
        }
        FloatAnimations.MAIN.postDelayed(this, 16);
    }

    @Override
    public Object execute() {
        active = false;
        FloatAnimations.MAIN.removeCallbacks(this);
        return null;
    }
}
