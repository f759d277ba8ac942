package unnamed;

public abstract class Saveables {
    /** The remembered init.execute(), made again when an input changes. */
    public static Object rememberSaveable(Object[] inputs, ClickAction init, ComposeScope composer) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == EmptyMarkers.EMPTY) {
            value = init.execute();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
