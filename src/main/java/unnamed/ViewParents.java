package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }
}
