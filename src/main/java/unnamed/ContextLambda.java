/*
 * Builds an ACTION_VIEW intent for the site URL string and starts it from the held context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import apk.androidoyunclub.thecoma3.R;

/** Site (kind 8): opens the web site (R.string.site_url) in a browser. */
public final class ContextLambda implements ClickAction {
    public final Context context;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object execute() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.site_url)));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toasts.show(context, context.getString(R.string.site_url));
        }
        return UnitValue.INSTANCE;
    }
}
