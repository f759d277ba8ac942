package unnamed;

/**
 * Size bounds in dp (NaN = not set) and fill fractions of the incoming maximum (NaN = none).
 */
public final class SizeElement extends ModifierElement {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final float fillWidth;
    public final float fillHeight;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, float fillWidth,
            float fillHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}
