package unnamed;

import java.util.ArrayList;

/**
 * A transition: its animated values (ProgressIndicators, attached while composed) and whether it is being
 * seeked by hand.
 */
public final class ProgressState {
    public final MutableValue isSeeking = StateFactory.mutableState(Boolean.FALSE);
    final ArrayList<ProgressIndicator> indicators = new ArrayList<>();

    /** Attaches indicator; the result is its disposer, which detaches and stops it. */
    public ClickAction attach(ProgressIndicator indicator) {
        indicators.add(indicator);
        return indicator;
    }

    /**
     * A fraction in 0..1 holds every value at that point of its current animation; a negative one ends
     * seeking and lets the values animate on to their targets.
     */
    public void seek(float fraction) {
        isSeeking.setValue(Boolean.valueOf(fraction >= 0.0F));
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).seek(fraction);
        }
    }
}
