package unnamed;

/**
 * onValueChange of one settings row: turns the new value (Boolean, Float or Integer) into a copy of
 * the state with only field {@code bit} changed and hands it to onChange.
 */
public final class SettingChange implements KeyAction {
    public final KeyAction onChange;
    public final KeymapState state;
    public final int bit;

    public SettingChange(KeyAction onChange, KeymapState state, int bit) {
        this.onChange = onChange;
        this.state = state;
        this.bit = bit;
    }

    @Override
    public Object visit(Object value) {
        boolean flag = value instanceof Boolean && ((Boolean) value).booleanValue();
        float amount = value instanceof Number ? ((Number) value).floatValue() : 0.0F;
        int choice = value instanceof Number ? ((Number) value).intValue() : 0;
        // Every argument gets the new value; the mask keeps all fields but this one.
        onChange.visit(KeymapState.copy(state, flag, flag, flag, flag, amount, flag, flag, flag, choice, flag, flag, amount,
                flag, flag, flag, flag, flag, amount, flag, flag, amount, amount, amount, amount, flag,
                null, 0x3FFFFFF & ~(1 << bit)));
        return UnitValue.INSTANCE;
    }
}
