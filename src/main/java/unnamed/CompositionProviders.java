/*
 * Runs content with the given provided values in scope. provide opens a restart group, pushes the
 * values, runs content, then pops them and closes the group. When closing yields a restart scope,
 * a new instance holding the same three arguments becomes its update block, and apply replays
 * provide with them. provideSingle wraps one value in a one-element array first.
 */
package unnamed;

/**
 * Runs content with locals provided. The instance is the restart block of that group.
 */
public final class CompositionProviders implements ComposeFunction2 {
    public final ProvidedValue[] values;
    public final RenderCallback content;
    public final int changed;

    public CompositionProviders(ProvidedValue[] values, RenderCallback content, int changed) {
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    public static void provide(ProvidedValue[] values, RenderCallback content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        // The content's slot is bits 4-6 of changed.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CompositionProviders(values, content, changed);
        }
    }

    public static void provideSingle(ProvidedValue value, RenderCallback content, ComposeScope composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, so every replay carries
        // it.
        provide(values, content, (ComposeScope) composer, SupportUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
