package unnamed;

/**
 * A read-only float state that its RepeatingClock moves from initialValue to targetValue along spec, over
 * and over.
 */
public final class RepeatingValue {
    public final RepeatingClock clock;
    public Float initialValue;
    public Float targetValue;
    public RepeatSpec spec;
    private final MutableValue state;

    public RepeatingValue(RepeatingClock clock, Float initialValue, Float targetValue, RepeatSpec spec) {
        this.clock = clock;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.state = StateFactory.mutableState(initialValue);
    }

    public Object getValue() {
        return state.getValue();
    }

    void tick(long playTimeNanos) {
        float start = initialValue.floatValue();
        state.setValue(Float.valueOf(start + (targetValue.floatValue() - start) * spec.fraction(playTimeNanos)));
    }
}
