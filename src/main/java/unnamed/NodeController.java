package unnamed;

/**
 * A node that shows a primary and a secondary value; changes it cannot apply itself invalidate
 * it, and its parent on request.
 */
public final class NodeController {
    public final NodeController parent;
    public Object primaryValue, secondaryValue;
    public Object shownPrimary, shownSecondary;
    public boolean invalid, layerInvalid;

    public NodeController(NodeController parent) {
        this.parent = parent;
    }

    public void applyValues(Object primary, Object secondary) {
        shownPrimary = primary;
        shownSecondary = secondary;
        invalid = false;
    }

    public void invalidate() {
        invalid = true;
    }

    public void invalidateLayer() {
        layerInvalid = true;
    }
}
