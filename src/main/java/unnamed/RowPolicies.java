/*
 * Supplies remembered row and column measure policies, building a new one only when an argument is
 * seen as changed or nothing is stored yet.
 */
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            ComposeScope composer, int changed) {
        // The cast holds because a VerticalAlignment argument makes remembered build a
        // RowMeasurePolicy.
        return (RowMeasurePolicy) remembered(-837807694, arrangement, alignment, composer, changed);
    }

    /**
     * The remembered row (vertical alignment) or column policy, rebuilt when the arrangement or
     * alignment changes. Slot bits as elsewhere: 0 compare, 2 same, 4 changed, 6 static.
     */
    static LinearPolicy remembered(int key, Object arrangement, Object alignment, ComposeScope composer, int changed) {
        composer.startReplaceGroup(key);
        // A slot is compared only when its bits are 0 (0 ^ 6 = 6 > 4) and counts as changed when
        // they are 4; centredRow passes 48 (0x30), marking alignment static, so only the
        // arrangement is compared. The single | makes both halves evaluate.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 0x20 && composer.changed(alignment) || (changed & 0x30) == 0x20);
        Object stored = composer.rememberedValue();
        if (invalid || stored == EmptyMarkers.EMPTY) {
            stored = alignment instanceof VerticalAlignment
                    ? new RowMeasurePolicy((HorizontalArrangement) arrangement, (VerticalAlignment) alignment)
                    : new ColumnMeasurePolicy((VerticalArrangement) arrangement, (HorizontalAlignment) alignment);
            composer.updateRememberedValue(stored);
        }
        composer.endGroup(false);
        return (LinearPolicy) stored;
    }
}
