package unnamed;

/**
 * Small effect lambdas. Launched-effect blocks (apply(job, null)): kind 0 marks the host active and
 * clears it when the job is cancelled (kind 2); kind 1 runs the key's onEnter. Kind 2's execute()
 * marks the host inactive.
 */
public final class EffectLambda implements ComposeFunction2, ClickAction {
    public final Object target;
    public final byte kind;

    public EffectLambda(Object target, Object arg, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object job, Object ignored) {
        EffectHost host = (EffectHost) target;
        if (kind == 0) {
            host.active.setValue(Boolean.TRUE);
            ((EffectJob) job).invokeOnCancel(new EffectLambda(host, null, (byte) 2));
        } else if (host.key.onEnter != null) {
            host.key.onEnter.execute();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object execute() {
        ((EffectHost) target).active.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
