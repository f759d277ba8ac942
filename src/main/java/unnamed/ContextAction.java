package unnamed;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Save on the profiles card (kind 2): writes the current pad profile under the typed name to
 * filesDir/rp/pad_profiles/&lt;name&gt;.json, named exactly as TaskDispatcher's load and delete name
 * it, then refreshes the list and clears the field.
 */
public final class ContextAction implements ClickAction {
    public final Context context;
    public final PadProfile profile;
    public final MutableValue name;
    public final ValueHolder profiles;

    public ContextAction(Context context, PadProfile profile, MutableValue name, ValueHolder profiles, byte kind) {
        this.context = context;
        this.profile = profile;
        this.name = name;
        this.profiles = profiles;
    }

    @Override
    public Object execute() {
        String trimmed = StringUtils.trim((String) name.getValue()).toString();
        // Trimmed again after the filter (as in "# a"), so that load and delete, which apply the
        // same steps to the listed name, find the file.
        String fileName = StringUtils.trim(StringUtils.normalize(Pattern.compile("[^\\p{L}\\p{N} _-]").matcher(trimmed)
                .replaceAll(""))).toString();
        // A name made only of filtered-out characters has nothing left to name a file with.
        if (fileName.length() == 0) {
            return UnitValue.INSTANCE;
        }
        try {
            File file = new File(new File(context.getFilesDir(), "rp/pad_profiles"), fileName + ".json");
            FileUtils.writeText(file, new PadProfile(fileName, profile.buttons).toJson().toString());
        } catch (Exception e) {
            Toasts.show(context, e.getMessage() == null ? "?" : e.getMessage());
            return UnitValue.INSTANCE;
        }
        ((MutableValue) profiles).setValue(CommonUtils.listPadProfiles(context));
        name.setValue("");
        return UnitValue.INSTANCE;
    }
}
