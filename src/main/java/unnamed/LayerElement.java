package unnamed;

/**
 * A graphics layer: scales what it wraps about the area's centre and can clip it to the area.
 */
public final class LayerElement extends ModifierElement {
    public final float scaleX;
    public final float scaleY;
    public final boolean clip;

    public LayerElement(float scaleX, float scaleY, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.clip = clip;
    }
}
