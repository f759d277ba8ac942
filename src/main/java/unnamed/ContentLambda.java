/*
 * Draws nothing for any kind: apply only asks the composer whether the group must run and, if not,
 * skips to its end.
 */
package unnamed;

/** SettingsScreens' static content lambdas (kinds 3 and 4): empty content. */
public final class ContentLambda implements ComposeFunction2 {
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        // The flags arrive boxed, so a non-Integer argument throws ClassCastException.
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
