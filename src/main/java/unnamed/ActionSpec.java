/*
 * Immutable holder of one button's label and its primary and enabled flags; nothing changes after
 * construction.
 */
package unnamed;

/** The button of ScreenComposables.actionSection. */
public final class ActionSpec {
    public final String label;
    public final boolean primary;
    public final boolean enabled;

    public ActionSpec(String label, boolean primary, boolean enabled) {
        this.label = label;
        this.primary = primary;
        this.enabled = enabled;
    }
}
