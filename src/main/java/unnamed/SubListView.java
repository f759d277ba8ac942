package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The range [start, end) of a parent list; reads and writes go to the parent, and end moves with
 * the view's own adds and removes.
 */
public final class SubListView extends AbstractList implements ListMarker {
    public final List parent;
    public final int start;
    public int end;
    // The kind of the SwitchableList it views (0 ObjectList, 1 ElementVector); both check alike.
    public final byte kind;

    public SubListView(List parent, int start, int end, byte kind) {
        this.parent = parent;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final Object get(int index) {
        ObjectListChecks.checkIndex(index, this);
        return this.parent.get(this.start + index);
    }

    @Override
    public final Object set(int index, Object element) {
        ObjectListChecks.checkIndex(index, this);
        return this.parent.set(this.start + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        RuntimeChecks.checkPosition(index, size());
        this.parent.add(this.start + index, element);
        this.end++;
    }

    @Override
    public final Object remove(int index) {
        ObjectListChecks.checkIndex(index, this);
        Object removed = this.parent.remove(this.start + index);
        this.end--;
        return removed;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ObjectListChecks.checkRange(this, fromIndex, toIndex);
        return new SubListView(this, fromIndex, toIndex, this.kind);
    }
}
