/*
 * Wraps a composable block so that each invocation opens a restart group keyed by key and adds the
 * callback's own change bits to the caller's flags. When the group ends, it stores in the scope's
 * updateBlock how to run that same form again. The three invoke forms differ only in the block's
 * arity and in the parameter slot (0, 1 or 3) that takes the callback's bits. When tracked, open
 * collects the scopes it ran in, so update can invalidate them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A composable lambda: runs its block (2-arg ComposeFunction2, 3-arg Registry or FiveArgFunction,
 * by the invoke form) inside its own restart group keyed by key. A tracked callback invalidates the
 * scopes that ran it when CallbackFactory swaps in a new block.
 */
public final class RenderCallback implements ComposeFunction2, Registry {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public RenderCallback(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    void update(Object newBlock) {
        if (block == newBlock) {
            return;
        }
        block = newBlock;
        if (tracked) {
            // Iterates backwards so that removing dead scopes skips no entry; each live scope is
            // invalidated so it can run the new block.
            for (int i = scopes.size() - 1; i >= 0; i--) {
                RestartScope scope = scopes.get(i);
                if (scope.dead) {
                    scopes.remove(i);
                } else {
                    scope.composer.invalidate(scope);
                }
            }
        }
    }

    /** Opens the group; returns changed plus this callback's own bits in parameter slot `slot`. */
    private int open(ComposeScope composer, int changed, int slot) {
        composer.startRestartGroup(key);
        RestartScope scope = composer.currentScope();
        // The contains check keeps a scope from being listed twice when it runs this callback
        // again.
        if (tracked && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        // Example: slot 1 with an unchanged callback adds 2 << 3 = 16; slot 3 with a changed one
        // adds 4 << 9 = 2048.
        return changed | (composer.changed(this) ? 4 : 2) << slot * 3;
    }

    public Object invoke(ComposeScope composer, int changed) {
        Object result = ((ComposeFunction2) block).apply(composer, Integer.valueOf(open(composer, changed, 0)));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls apply(composer, 1).
            scope.updateBlock = this;
        }
        return result;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        return invoke((ComposeScope) composer, ((Integer) changed).intValue());
    }

    @Override
    public Object invoke(Object arg, Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Object result = ((Registry) block).invoke(arg, composer, Integer.valueOf(open(composer, changed, 1)));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart keeps the argument and the caller's original flags, so a restart calls this
            // 3-arg form again with the same argument.
            scope.updateBlock = new Restart(this, arg, changed);
        }
        return result;
    }

    public Object invoke(SlotScope slotScope, Object index, Object item, ComposeScope composer, int changed) {
        Object result = ((FiveArgFunction) block).invoke(slotScope, index, item, composer, Integer.valueOf(open(composer, changed, 3)));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ParamFunction receives the slot scope, index, item and original flags, which it
            // needs to replay the 5-arg form.
            scope.updateBlock = new ParamFunction(this, slotScope, index, item, changed);
        }
        return result;
    }

    /** Restart block of the 3-arg form. */
    static final class Restart implements ComposeFunction2 {
        private final RenderCallback callback;
        private final Object arg;
        private final int changed;

        Restart(RenderCallback callback, Object arg, int changed) {
            this.callback = callback;
            this.arg = arg;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object ignored) {
            // The stored flags pass through SupportUtils.updateChangedFlags and gain bit 0 before
            // the saved argument is invoked again.
            return callback.invoke(arg, composer, Integer.valueOf(SupportUtils.updateChangedFlags(changed) | 1));
        }
    }
}
