package unnamed;

/** What MiscUtils.renderContainer uses for a null style or spacing: the settings card look. */
public final class LayoutDefaults {
    public static final LayoutDefaults DEFAULT = new LayoutDefaults(
            new ContainerStyle(ColorToken.CARD_BACKGROUND, UiHelpers.RECTANGLE_SHAPE, ColorToken.CARD_BORDER),
            new ContainerSpacing(16.0F, 4.0F));
    public final ContainerStyle style;
    public final ContainerSpacing spacing;

    public LayoutDefaults(ContainerStyle style, ContainerSpacing spacing) {
        this.style = style;
        this.spacing = spacing;
    }
}
