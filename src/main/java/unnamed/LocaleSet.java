package unnamed;

import java.util.Locale;

/**
 * The locales of a text.
 */
public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(new Locale[0]);
    public final Locale[] locales;

    public LocaleSet(Locale[] locales) {
        this.locales = locales;
    }
}
