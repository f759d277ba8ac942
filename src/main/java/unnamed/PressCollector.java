package unnamed;

/**
 * Launched-effect block (kind 1, the only one) that keeps pressed in step with the tracker. It is
 * also the tracker listener (visit) and the cancel action (execute).
 */
public final class PressCollector implements ComposeFunction2, KeyAction, ClickAction {
    public final InteractionTracker tracker;
    public final MutableValue pressed;

    public PressCollector(InteractionTracker tracker, MutableValue pressed, Object continuation, byte kind) {
        this.tracker = tracker;
        this.pressed = pressed;
    }

    @Override
    public Object apply(Object job, Object ignored) {
        tracker.listeners.add(this);
        ((EffectJob) job).invokeOnCancel(this);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visit(Object interaction) {
        pressed.setValue(interaction);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object execute() {
        tracker.listeners.remove(this);
        return UnitValue.INSTANCE;
    }
}
