package unnamed;

import apk.androidoyunclub.thecoma3.R;

import java.util.List;

/** The About tab's info card (kind 12): the version, then the runtime's entries as label/value rows. */
public final class InfoContent implements ComposeFunction2 {
    public final String version;
    /** Alternating labels and values. */
    public final List entries;

    public InfoContent(String version, List entries, byte kind) {
        this.version = version;
        this.entries = entries;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        SettingsScreens.InfoRow(ComposeUtilKt.getStringResource(R.string.info_version, composer), version, composer, 0);
        composer.startReplaceGroup(1357170214);
        // A trailing label without a value is left out.
        for (int i = 0; i + 1 < entries.size(); i += 2) {
            SettingsScreens.InfoRow(String.valueOf(entries.get(i)), String.valueOf(entries.get(i + 1)), composer, 0);
        }
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
