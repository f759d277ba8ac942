/*
 * Gives a one-element LocaleSet with the JVM's default locale, read again on each call.
 */
package unnamed;

import java.util.Locale;

public final class LocaleProvider {
    public static final LocaleProvider INSTANCE = new LocaleProvider();

    public LocaleSet currentLocales() {
        return new LocaleSet(new Locale[] {Locale.getDefault()});
    }
}
