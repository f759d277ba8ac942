/*
 * Emits a clickable surface's content either directly or inside a bordered box, chosen by the
 * border's width. Each branch opens its own replace group with a distinct key, so switching
 * between the bordered and unbordered forms replaces one group with the other. It skips to the
 * group end when the composer declines to execute.
 */
package unnamed;

/**
 * The content of a clickable surface, inside a 1.0 border when the border has a width (in the
 * border's colour, or the content colour when that is unspecified).
 */
public final class SurfaceContent implements ComposeFunction2 {
    public final long contentColor;
    public final BorderSpec border;
    public final RenderCallback content;

    public SurfaceContent(long contentColor, BorderSpec border, RenderCallback content) {
        this.contentColor = contentColor;
        this.border = border;
        this.content = content;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A null border and a border whose width is 0 or less both take the plain path; for
            // example, width 0.0 emits content with no wrapping box.
            if (border == null || border.width <= 0.0F) {
                composer.startReplaceGroup(-1178433003);
                content.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(-1178430118);
                long color = border.color == ColorValue.UNSPECIFIED ? contentColor : border.color;
                SupportUtils.startLayoutNode(composer, BoxPolicies.boxPolicy(UiConstants.BOX_ALIGNMENT, true),
                        SettingsScreens.withBorder(color, EmptyModifier.INSTANCE));
                content.invoke(composer, 6);
                composer.endGroup(true);
            }
            // Closes whichever replace group was opened above; the bordered branch has already
            // closed its box node with endGroup(true).
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
