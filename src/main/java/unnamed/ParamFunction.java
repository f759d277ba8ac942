/*
 * Deferred restart call for several composables. It captures up to three arguments, a handler and
 * change flags, and when applied with a compose scope it re-invokes the matching render function.
 * The mode picks the target (action button, slot callback, container or toggle row) and decides
 * how each stored field is cast, so the constructor used must match the mode. The second apply
 * argument is ignored in every mode.
 */
package unnamed;

public final class ParamFunction implements ComposeFunction2 {
    public final byte mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final FunctionMarker handler;
    public final int flags;

    /**
     * Always builds mode 2. The modifier chain goes into secondArg and the style into firstArg,
     * which is not the parameter order, because case 2 reads them from those slots.
     */
    public ParamFunction(ModifierChain modifierChain, ContainerStyle containerStyle, ContainerSpacing containerSpacing, RenderCallback renderCallback, int flags) {
        this.mode = (byte) 2;
        this.secondArg = modifierChain;
        this.firstArg = containerStyle;
        this.thirdArg = containerSpacing;
        this.handler = renderCallback;
        this.flags = flags;
    }

    @Override // unnamed.ComposeFunction2
    public final Object apply(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.secondArg;
        Object obj4 = this.thirdArg;
        UnitValue done = UnitValue.INSTANCE;
        int i = this.flags;
        FunctionMarker functionBase = this.handler;
        Object obj5 = this.firstArg;
        switch (b) {
            case 0: {
                ClickAction clickAction = (ClickAction) obj5;
                ModifierChain modifierChain = (ModifierChain) obj3;
                ButtonStyle buttonStyle = (ButtonStyle) obj4;
                RenderCallback renderCallback = (RenderCallback) functionBase;
                ComposeScope composeScope = (ComposeScope) obj;
                // Bit 0 is set before updateChangedFlags here, while case 1 sets it after the
                // update.
                Composables.renderAction(clickAction, modifierChain, buttonStyle, renderCallback, composeScope, SupportUtils.updateChangedFlags(i | 1));
                return done;
            }
            case 1: {
                RenderCallback renderCallback = (RenderCallback) functionBase;
                SlotScope slotScope = (SlotScope) obj5;
                ComposeScope composeScope2 = (ComposeScope) obj;
                int changed = SupportUtils.updateChangedFlags(i) | 1;
                // The slot scope is passed first, and the stored second and third arguments are
                // forwarded uncast.
                renderCallback.invoke(slotScope, this.secondArg, this.thirdArg, composeScope2, changed);
                return done;
            }
            case 2: {
                ModifierChain modifierChain = (ModifierChain) obj3;
                ContainerStyle containerStyle = (ContainerStyle) obj5;
                ContainerSpacing containerSpacing = (ContainerSpacing) obj4;
                RenderCallback renderCallback = (RenderCallback) functionBase;
                ComposeScope composeScope3 = (ComposeScope) obj;
                MiscUtils.renderContainer(modifierChain, containerStyle, containerSpacing, renderCallback, composeScope3, SupportUtils.updateChangedFlags(i | 1));
                return done;
            }
            // Any mode other than 0, 1 or 2 renders a toggle row; firstArg must be a Boolean and
            // handler a KeyAction.
            default: {
                Boolean checked = (Boolean) obj5;
                SwitchStyle switchStyle = (SwitchStyle) obj4;
                KeyAction keyAction = (KeyAction) functionBase;
                ComposeScope composeScope4 = (ComposeScope) obj;
                int changed = SupportUtils.updateChangedFlags(i | 1);
                CommonUtils.toggleRow(checked, this.secondArg, switchStyle, keyAction, composeScope4, changed);
                return done;
            }
        }
    }

    /**
     * Always builds mode 1, whose extra arguments may be of any type.
     */
    public ParamFunction(RenderCallback renderCallback, SlotScope slotScope, Object secondArg, Object thirdArg, int flags) {
        this.mode = (byte) 1;
        this.handler = renderCallback;
        this.firstArg = slotScope;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * General constructor where the caller chooses the mode; modes 0 and 3 can only be built
     * through it.
     */
    public ParamFunction(Object firstArg, Object secondArg, Object thirdArg, FunctionMarker handler, int flags, byte mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.handler = handler;
        this.flags = flags;
    }
}
