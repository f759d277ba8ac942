/*
 * Supplies a color value on demand. The HIGHLIGHT instance returns a fixed translucent color,
 * while UNSPECIFIED, or any other kind, returns the unspecified color.
 */
package unnamed;

public final class LongValueProvider implements ClickAction {
    /**
     * Shared instances; kind 0 selects the fixed color branch and kind 1 selects the default
     * branch.
     */
    public static final LongValueProvider HIGHLIGHT = new LongValueProvider((byte) 0);
    public static final LongValueProvider UNSPECIFIED = new LongValueProvider((byte) 1);
    public final byte kind;

    public LongValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                // ARGB 0x4DFFEB3B
                long color = ColorUtils.fromArgb(1308617531);
                return new ColorValue(color);
            }
            // Every kind other than 0 lands here.
            default: {
                long color = ColorValue.UNSPECIFIED;
                return new ColorValue(color);
            }
        }
    }
}
