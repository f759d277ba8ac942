package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class StringUtils {

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /** Drops leading and trailing whitespace (Character.isWhitespace or a space char). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    private static boolean isSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /** Unicode NFC, so names typed with combining marks map to one file name. */
    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }
}
