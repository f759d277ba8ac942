/*
 * A LinearPolicy built from a horizontal arrangement and the alignment's bias.
 */
package unnamed;

public final class RowMeasurePolicy extends LinearPolicy {
    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, null, alignment.bias);
    }
}
