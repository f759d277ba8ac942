/*
 * Abstract Android View base implementing ViewContract, with a STATE_NONE constant of 0 set when
 * the class loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AbstractCustomView extends View implements ViewContract {
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
        new ModeSelector((byte) 2);
    }

    public AbstractCustomView(Context context) {
        super(context);
    }
}
