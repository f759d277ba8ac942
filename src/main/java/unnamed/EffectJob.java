package unnamed;

import java.util.ArrayList;

/**
 * The life of one effect in the composition: active from the apply that follows its entry until
 * its key changes or its group leaves. A launched block gets apply(job, null); a disposable
 * effect's visit(null) result, when a ClickAction, runs on cancel. Any thread may poll isActive.
 */
public final class EffectJob {
    private final Object block;
    private final boolean launched;
    private volatile boolean active = true;
    private ArrayList<ClickAction> onCancel;

    EffectJob(Object block, boolean launched) {
        this.block = block;
        this.launched = launched;
    }

    public boolean isActive() {
        return active;
    }

    /** Runs action on cancel, or at once if the job is already over. */
    public void invokeOnCancel(ClickAction action) {
        synchronized (this) {
            if (active) {
                if (onCancel == null) {
                    onCancel = new ArrayList<>();
                }
                onCancel.add(action);
                return;
            }
        }
        action.execute();
    }

    public void cancel() {
        ArrayList<ClickAction> actions;
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
            actions = onCancel;
            onCancel = null;
        }
        if (actions != null) {
            for (ClickAction action : actions) {
                action.execute();
            }
        }
    }

    /** Skipped when the job left before it could start. */
    void start() {
        if (!active) {
            return;
        }
        if (launched) {
            ((ComposeFunction2) block).apply(this, null);
        } else {
            Object disposer = ((KeyAction) block).visit(null);
            if (disposer instanceof ClickAction) {
                invokeOnCancel((ClickAction) disposer);
            }
        }
    }
}
