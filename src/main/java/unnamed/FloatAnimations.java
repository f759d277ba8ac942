package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Animated floats. All animations tick on the main looper.
 */
public final class FloatAnimations {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Used when no spec is given (null, bit 1 of defaults). */
    private static final TimedSpec DEFAULT_SPEC = LayoutHelpers.durationSpec(150, null, 4);

    /**
     * A remembered value that moves to target over spec whenever target changes. It stops when done or
     * when it leaves the composition.
     */
    public static AnimatedValue animateFloat(float target, TimedSpec spec, String label, ComposeScope composer, int changed,
            int defaults) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarkers.EMPTY) {
            value = new AnimatedValue(Float.valueOf(target), DEFAULT_SPEC, CallbackFactory.FLOAT_CONVERTER,
                    (View) composer.consume(CompositionLocals.VIEW));
            composer.updateRememberedValue(value);
        }
        AnimatedValue anim = (AnimatedValue) value;
        LayoutHelpers.disposableEffect(anim, anim, composer);
        anim.animateTo(target, spec == null ? DEFAULT_SPEC : spec);
        return anim;
    }
}
