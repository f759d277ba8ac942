/*
 * Holds four packed colours as a plain immutable value: one container/content pair for the enabled
 * state and one for the disabled state. It has no logic, so callers choose which pair applies.
 */
package unnamed;

/** Container and content colours of a clickable surface, enabled and disabled. */
public final class SurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public SurfaceColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
