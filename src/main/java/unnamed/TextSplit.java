package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextSplit {
    private TextSplit() {
    }

    // Splits at every delimiter char; n delimiters give n + 1 parts, empty ones included.
    public static List split(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        Iterator ranges = new DelimitedSequence(text, new DelimiterFinder(delimiters)).iterator();
        while (ranges.hasNext()) {
            IndexRange range = (IndexRange) ranges.next();
            parts.add(text.subSequence(range.first, range.last + 1).toString());
        }
        return parts;
    }
}
