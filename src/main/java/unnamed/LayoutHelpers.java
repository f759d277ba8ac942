package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class LayoutHelpers {
    /**
     * After the composition is applied, on entry or when key changes: the old disposer runs, then
     * effect.visit(null); a ClickAction result is the disposer (run on key change or on leaving).
     */
    public static void disposableEffect(Object key, KeyAction effect, ComposeScope composer) {
        composer.effect(key, effect, false);
    }

    /**
     * After the composition is applied, on entry or when key changes: the previous job is
     * cancelled and block.apply(job, null) runs on the main thread. Leaving cancels the job.
     */
    public static void launchedEffect(ComposeFunction2 block, ComposeScope composer, Object key) {
        composer.effect(key, block, true);
    }

    /** Runs action after every composition that reached this call. */
    public static void sideEffect(ClickAction action, ComposeScope composer) {
        composer.pendingChanges.sideEffects.add(action);
    }
    public static final HorizontalArrangement START_ARRANGEMENT = new SpacedArrangement(0.0F, null);
    public static final VerticalArrangement TOP_ARRANGEMENT = new SpacedArrangement(0.0F, null);

    /** Mask bit 0: horizontal omitted, bit 1: vertical omitted (0 then). */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Mask bits 0-3: start, top, end, bottom omitted (0 then). */
    public static ModifierChain paddingEdges(ModifierChain modifier, float start, float top, float end, float bottom,
            int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** Mask bit 0: enabled omitted (true then). */
    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String label, ClickAction onClick,
            int mask) {
        return clickableWithSource(modifier, null, null, (mask & 1) != 0 || enabled, onClick, 0);
    }

    /** Mask bit 2: enabled omitted (true then). A disabled one claims no touches. */
    public static ModifierChain clickableWithSource(ModifierChain modifier, InteractionTracker tracker,
            Object indication, boolean enabled, ClickAction onClick, int mask) {
        return modifier.then(new PointerElement(new ClickHandler(tracker, (mask & 4) != 0 || enabled, onClick)));
    }

    /** A tween of durationMillis, no delay; bit 2 of defaults (easing omitted) picks FAST_OUT_SLOW_IN. */
    public static TimedSpec durationSpec(int durationMillis, Easings easing, int defaults) {
        return new TimedSpec(durationMillis, 0, (defaults & 4) != 0 ? Easings.FAST_OUT_SLOW_IN : easing);
    }
}
