package unnamed;

import apk.androidoyunclub.thecoma3.R;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** The panel's tabs; SettingsPanel picks the section by ordinal, so the order matters. */
public enum SettingsTab {
    OVERLAY("\u25ce", R.string.tab_overlay),
    DISPLAY("\u25a3", R.string.tab_display),
    CONTROLS("\u271a", R.string.tab_controls),
    GAMEPAD("\u25c6", R.string.tab_gamepad),
    ABOUT("i", R.string.tab_about);

    public static final SettingsTab DEFAULT = OVERLAY;
    public static final List ENTRIES = new AbstractList() {
        @Override
        public Object get(int index) {
            return values()[index];
        }

        @Override
        public int size() {
            return values().length;
        }

        @Override
        public Iterator iterator() {
            return new EntryIterator(values());
        }
    };

    /** A glyph drawn as text in the sidebar. */
    public final String icon;
    public final int titleRes;

    SettingsTab(String icon, int titleRes) {
        this.icon = icon;
        this.titleRes = titleRes;
    }
}
