package unnamed;

import android.util.Pair;

/**
 * Finds the next delimiter char at or after a position.
 */
public final class DelimiterFinder {
    public final char[] delimiters;

    public DelimiterFinder(char[] delimiters) {
        this.delimiters = delimiters;
    }

    // (index, length 1) of the first delimiter at or after from, or null when there is none.
    public final Pair apply(CharSequence text, int from) {
        for (int i = Math.max(from, 0); i < text.length(); i++) {
            for (char delimiter : this.delimiters) {
                if (text.charAt(i) == delimiter) {
                    return new Pair(Integer.valueOf(i), Integer.valueOf(1));
                }
            }
        }
        return null;
    }
}
