package unnamed;

/**
 * ProgressBar's side effect (kind 1, the only one): points the repeating value at the current start, end
 * and spec.
 */
public final class RepeatStarter implements ClickAction {
    public final Float start;
    public final RepeatingValue value;
    public final Float end;
    public final RepeatSpec spec;

    public RepeatStarter(Float start, RepeatingValue value, Float end, RepeatSpec spec, byte kind) {
        this.start = start;
        this.value = value;
        this.end = end;
        this.spec = spec;
    }

    @Override
    public Object execute() {
        value.initialValue = start;
        value.targetValue = end;
        value.spec = spec;
        return null;
    }
}
