package unnamed;

public final class ColumnPolicies {
    /** The remembered column policy; see RowPolicies.rowPolicy. */
    public static ColumnMeasurePolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            ComposeScope composer, int changed) {
        composer.startReplaceGroup(1089876336);
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 0x20 && composer.changed(alignment) || (changed & 0x30) == 0x20);
        Object stored = composer.rememberedValue();
        if (invalid || stored == EmptyMarkers.EMPTY) {
            stored = new ColumnMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(stored);
        }
        composer.endGroup(false);
        return (ColumnMeasurePolicy) stored;
    }
}
