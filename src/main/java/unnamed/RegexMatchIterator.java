/*
 * Lazy iterator that splits a delimited sequence into index ranges between delimiter matches.
 * hasNext and next share a three-state flag: -1 means the next range is not computed, 1 means it
 * is ready in current, and 0 means iteration is over. advance computes one range at a time by
 * asking the holder's finder for the next match from nextPos. The second constructor builds mode
 * 1, for which hasNext and next throw.
 */
package unnamed;

import android.util.Pair;
import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, ReadOnlyMarker {
    public final byte mode;
    public final Object source;
    /**
     * -1 means not yet computed, 1 means a range is ready and 0 means exhausted.
     */
    public int matchState;
    /**
     * Start of the range being built; nextPos is where the next search begins, or -1 after the
     * final range.
     */
    public int start;
    public int nextPos;
    public Object current;

    public RegexMatchIterator(DelimitedSequence holder) {
        mode = 0;
        source = holder;
        matchState = -1;
        // coerceIn with 0 and 0 yields 0 for any non-negative length, so iteration starts at index
        // 0.
        nextPos = start = MiscUtils.coerceIn(0, 0, holder.input.length());
    }

    public void advance() {
        DelimitedSequence holder = (DelimitedSequence) source;
        CharSequence sequence = holder.input;
        int pos = nextPos;
        if (pos < 0) {
            matchState = 0;
            current = null;
            return;
        }
        // Past the end, the tail from start to the last index is emitted and nextPos becomes -1,
        // so the following advance reports exhaustion.
        if (pos > sequence.length()) {
            current = new IndexRange(start, StringUtils.lastIndex(sequence), 1);
            nextPos = -1;
        } else {
            Pair match = holder.finder.apply(sequence, nextPos);
            if (match == null) {
                current = new IndexRange(start, StringUtils.lastIndex(sequence), 1);
                nextPos = -1;
            } else {
                // For "a,b" with a match of ',' at 1 of length 1, the first range is 0 until 1 and
                // start becomes 2. The next search finds nothing and yields 2..2, and the one
                // after that ends.
                int matchStart = ((Number) match.first).intValue();
                int matchLength = ((Number) match.second).intValue();
                current = MiscUtils.rangeUntil(start, matchStart);
                // An empty match advances by one character so the iteration cannot stall.
                nextPos = (start = matchStart + matchLength) + (matchLength == 0 ? 1 : 0);
            }
        }
        // Both the tail path and the match path mark a range as ready.
        matchState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (matchState == -1) {
                    advance();
                }
                return matchState == 1;
            default:
                // Mode 1 throws a NullPointerException here, and next does the same.
                throw null;
        }
    }

    @Override
    public final Object next() {
        IndexRange result = null;
        switch (mode) {
            case 0:
                if (matchState == -1) {
                    advance();
                }
                // An exhausted state (0) throws NoSuchElementException through the helper instead
                // of returning.
                if (matchState != 0) {
                    result = (IndexRange) current;
                    current = null;
                    // Resetting to -1 makes the next call compute a fresh range, so repeated
                    // hasNext calls never skip a range.
                    matchState = -1;
                } else {
                    IterationErrors.throwNoSuchElement();
                }
                return result;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Stores the group in current and the group's position in start; the options argument is not
     * kept.
     */
    public RegexMatchIterator(GroupSource group, int matchInit, GroupOptions options, GroupTarget target) {
        mode = 1;
        current = group;
        matchState = matchInit;
        source = target;
        start = group.position;
    }
}
