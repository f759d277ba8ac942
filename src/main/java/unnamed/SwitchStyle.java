/*
 * Wraps a single ControlColors value for a switch; it holds nothing else.
 */
package unnamed;

/** Colours of CommonUtils.toggleRow's switch. */
public final class SwitchStyle {
    public final ControlColors colors;

    public SwitchStyle(ControlColors colors) {
        this.colors = colors;
    }
}
