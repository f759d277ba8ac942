package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class StringUtils {

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /** Drops leading and trailing whitespace (SettingsScreens.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && SettingsScreens.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && SettingsScreens.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Unicode NFC (composed) form. */
    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }
}
