package unnamed;

import java.util.Locale;

/**
 * The locales of a text.
 */
public final class LocaleSet {
    public final Locale[] locales;

    public LocaleSet(Locale[] locales) {
        this.locales = locales;
    }
}
