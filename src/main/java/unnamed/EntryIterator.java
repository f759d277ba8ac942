/*
 * Walks an array from index 0 to the end, returning each element once, with nulls returned as they
 * are.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over an array. */
public final class EntryIterator implements Iterator {
    public final Object[] items;
    private int index;

    public EntryIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        // After the last element index equals the length, so a further call throws instead of
        // indexing past the array.
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
