package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A ListIterator that walks a list through its own get/set/add/remove, so every change writes
 * through. kind tells which backing store the list wraps: 0 an ObjectList, 1 an ElementVector.
 */
public final class ListCursor implements ListIterator {
    public final List list;
    public final byte kind;
    public int index;
    // Index of the element last returned by next or previous, -1 after add or remove.
    public int last = -1;

    public ListCursor(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
        RuntimeChecks.checkPosition(index, list.size());
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.index++;
        return this.list.get(this.last);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.last = --this.index;
        return this.list.get(this.last);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.last);
        this.index = this.last;
        this.last = -1;
    }

    @Override
    public final void set(Object element) {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.last, element);
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.index++, element);
        this.last = -1;
    }
}
