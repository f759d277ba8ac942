/*
 * Builds box measure policies and emits a content-less box that skips itself when the composer
 * reports its modifier unchanged.
 */
package unnamed;

public final class BoxPolicies {
    public static BoxMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box without content: its size comes from the modifier alone. */
    public static void emptyBox(ModifierChain modifier, ComposeScope composer, int changed) {
        composer.startRestartGroup(-211209833);
        int flags = changed;
        // Only when the caller set neither bit 2 nor bit 4 does the composer check the modifier: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeUtilKt.emitLayoutNode(composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed flags, so a recomposition checks the
            // modifier again.
            scope.updateBlock = new BoxRestart(modifier, changed);
        }
    }
}
