package unnamed;

public final class RowPolicies {
    /**
     * The remembered row policy, rebuilt when the arrangement or alignment changes. Slot bits as
     * elsewhere: 0 compare, 2 same, 4 changed, 6 static.
     */
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            ComposeScope composer, int changed) {
        composer.startReplaceGroup(-837807694);
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 0x20 && composer.changed(alignment) || (changed & 0x30) == 0x20);
        Object stored = composer.rememberedValue();
        if (invalid || stored == EmptyMarkers.EMPTY) {
            stored = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(stored);
        }
        composer.endGroup(false);
        return (RowMeasurePolicy) stored;
    }
}
