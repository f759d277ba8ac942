package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The range [start, end) of a parent list; reads and writes go to the parent, and end moves with
 * the view's own adds and removes.
 */
public final class SubListView extends AbstractList implements ListMarker {
    public final List parent;
    public final int start;
    public int end;
    // 0 checks indexes as an ObjectList view, 1 as an ElementVector view.
    public final byte kind;

    public SubListView(List parent, int start, int end, byte kind) {
        this.parent = parent;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    private void check(int index) {
        switch (this.kind) {
            case 0:
                ObjectListChecks.checkIndex(index, this);
                return;
            default:
                ElementVectorChecks.checkIndex(index, this);
        }
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final Object get(int index) {
        check(index);
        return this.parent.get(this.start + index);
    }

    @Override
    public final Object set(int index, Object element) {
        check(index);
        return this.parent.set(this.start + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        if (index < 0 || index > size()) {
            RuntimeChecks.throwIndexOutOfBounds("Index " + index + " must be in 0.." + size());
        }
        this.parent.add(this.start + index, element);
        this.end++;
    }

    @Override
    public final Object remove(int index) {
        check(index);
        Object removed = this.parent.remove(this.start + index);
        this.end--;
        return removed;
    }

    @Override
    public final Iterator iterator() {
        return new ListCursor(this, 0, this.kind);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListCursor(this, index, this.kind);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ObjectListChecks.checkRange(this, fromIndex, toIndex);
        return new SubListView(this, fromIndex, toIndex, this.kind);
    }
}
