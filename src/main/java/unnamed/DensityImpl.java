package unnamed;

/**
 * Screen density (px per dp), font scale and the sp-to-dp converter for that scale.
 */
public final class DensityImpl implements PixelDensity {
    public final float density, fontScale;
    public final FontScaleConverter converter;

    public DensityImpl(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    public int roundToPx(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
