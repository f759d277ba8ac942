/*
 * Click action whose kind picks the work: kind 0 reapplies the owner controller's current primary
 * and secondary values, any other kind invalidates the owner's parent; both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CompletionTask implements ClickAction {

    public final byte kind;

    public final NodeController owner;

    public CompletionTask(NodeController controller, byte kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                NodeController controller = this.owner;
                controller.applyValues(controller.primaryValue, controller.secondaryValue);
                break;
            default:
                // A null parent leaves nothing to invalidate, and the action still returns the
                // unit value.
                NodeController parent = this.owner.parent;
                if (parent != null) {
                    parent.invalidate();
                    break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
