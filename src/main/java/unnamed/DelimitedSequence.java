package unnamed;

import java.util.Iterator;

/**
 * The index ranges of input between the matches that finder reports.
 */
public final class DelimitedSequence implements Iterable {
    public final CharSequence input;
    public final DelimiterFinder finder;

    public DelimitedSequence(CharSequence input, DelimiterFinder finder) {
        this.input = input;
        this.finder = finder;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
