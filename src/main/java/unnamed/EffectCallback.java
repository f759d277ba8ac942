package unnamed;

import android.view.View;

/**
 * Disposable-effect bodies; visit returns the disposer. Kind 0: the transition state attaches the
 * indicator; 3: the insets start listening to the root view.
 */
public final class EffectCallback implements KeyAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public EffectCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object visit(Object ignored) {
        switch (kind) {
            case 0:
                return ((ProgressState) first).attach((ProgressIndicator) second);
            default:
                return ((ViewTreeInsets) first).attach((View) second);
        }
    }
}
