package unnamed;

import android.os.Bundle;
import android.view.View;

public abstract class Saveables {
    /**
     * The remembered init.execute(), made again when an input changes. A text state is also kept in the
     * activity's saved state under the call's compound key, and takes the restored text when made.
     */
    public static Object rememberSaveable(Object[] inputs, ClickAction init, ComposeScope composer) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == EmptyMarkers.EMPTY) {
            value = init.execute();
            composer.updateRememberedValue(value);
            StateRegistryOwner owner = ComposeUtilKt.findSavedStateOwner((View) composer.consume(CompositionLocals.VIEW));
            if (owner != null && value instanceof MutableValue && ((MutableValue) value).getValue() instanceof String) {
                final MutableValue state = (MutableValue) value;
                String key = "saveable:" + composer.compoundKeyHash;
                Bundle restored = owner.getRegistry().consumeRestoredState(key);
                if (restored != null) {
                    state.setValue(restored.getString("text"));
                }
                owner.getRegistry().registerProvider(key, new StateProvider() {
                    @Override
                    public Bundle saveState() {
                        Bundle out = new Bundle();
                        out.putString("text", (String) state.getValue());
                        return out;
                    }
                });
            }
        }
        return value;
    }
}
