package unnamed;

/**
 * Share of a row's or column's free space; fill makes the child take all of its share.
 */
public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
