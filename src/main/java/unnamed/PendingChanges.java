package unnamed;

import java.util.ArrayList;

/**
 * What a composition leaves to do once it is over: jobs of effects that left (cancelled first),
 * jobs of effects that entered (started next), then the side effects, in order.
 */
public final class PendingChanges {
    final ArrayList<EffectJob> leaving = new ArrayList<>();
    final ArrayList<EffectJob> entering = new ArrayList<>();
    final ArrayList<ClickAction> sideEffects = new ArrayList<>();

    void apply() {
        for (EffectJob job : leaving) {
            job.cancel();
        }
        for (EffectJob job : entering) {
            job.start();
        }
        for (ClickAction action : sideEffects) {
            action.execute();
        }
    }
}
