package unnamed;

/**
 * Paints a painter over the whole area behind what the element wraps (alignment and scale unused).
 */
public final class PainterElement extends ModifierElement {
    public final PainterSource painter;
    public final float alpha;
    public final TintFilter tint;

    public PainterElement(PainterSource painter, BoxAlignment alignment, SlotMarker contentScale, float alpha,
            TintFilter tint) {
        this.painter = painter;
        this.alpha = alpha;
        this.tint = tint;
    }

    @Override
    public void draw(DrawArea area) {
        painter.draw(area, alpha, tint);
    }
}
