/*
 * Holds one ClickAction to be run as a view callback.
 */
package unnamed;

public final class ViewCallback {
    public final ClickAction action;

    public ViewCallback(ClickAction action) {
        this.action = action;
    }
}
