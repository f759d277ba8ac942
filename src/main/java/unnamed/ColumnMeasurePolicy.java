/*
 * Builds a LinearPolicy from a vertical arrangement and the horizontal alignment's bias, passing
 * null first.
 */
package unnamed;

public final class ColumnMeasurePolicy extends LinearPolicy {
    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        super(null, arrangement, alignment.bias);
    }
}
