/*
 * Returns a remembered column policy by calling RowPolicies.remembered under a fixed group key and
 * casting the result.
 */
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            ComposeScope composer, int changed) {
        return (ColumnMeasurePolicy) RowPolicies.remembered(1089876336, arrangement, alignment, composer, changed);
    }
}
