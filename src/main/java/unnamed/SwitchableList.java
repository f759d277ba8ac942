/*
 * Presents two backing stores as one java.util.List, picked by kind: kind 0 drives an ObjectList,
 * any other kind an ElementVector. Most methods switch on kind and either forward to the store or
 * work on its content array and size fields directly. Index-based reads and writes check the index
 * against this list before touching the array, because the content array can be longer than size.
 * Iterators and sub-lists are built over this wrapper with a flag byte of 0 for ObjectList and 1
 * for ElementVector, so they go back through these same methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SwitchableList implements List, ListMarker {

    // 0 wraps an ObjectList, any other kind an ElementVector
    public final byte kind;

    public final Object target;

    public SwitchableList(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                // Valid insertion indexes run from 0 to size inclusive; size itself appends.
                if (i >= 0) {
                    int size = objectList.size;
                    if (i <= size) {
                        // Capacity must reach size + 1 before the shift, or the last element would
                        // be written past the array.
                        if (objectList.content.length < 1 + size) {
                            objectList.grow(1 + size, objectList.content);
                        }
                        Object[] objArr = objectList.content;
                        int i3 = objectList.size;
                        // Moves the elements from i to the end one slot up; for size 3 and i 1,
                        // elements 1 and 2 move to 2 and 3, the new value lands at 1 and size
                        // becomes 4. Appending at i == size skips the copy.
                        if (i != i3) {
                            ArrayCopying.copyRange(objArr, objArr, i + 1, i, i3);
                        }
                        objectList.content[i] = obj;
                        objectList.size++;
                        return;
                    }
                }
                // Any index below 0 or above size reaches this branch, with a message naming the
                // allowed range.
                RuntimeChecks.throwIndexOutOfBounds("Index " + i + " must be in 0.." + objectList.size);
                throw null;
            default:
                ((ElementVector) this.target).insert(i, obj);
                return;
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean changed = false;
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                if (i >= 0) {
                    if (i <= objectList.size) {
                        // An empty collection changes nothing and returns false, but only after
                        // the index has passed the range check.
                        if (!collection.isEmpty()) {
                            int size = objectList.size;
                            // Grows once for the whole collection rather than per element.
                            if (objectList.content.length < collection.size() + size) {
                                objectList.grow(collection.size() + size, objectList.content);
                            }
                            Object[] objArr = objectList.content;
                            // Opens a gap as wide as the collection; for size 2, i 0 and three new
                            // items, the old elements move to 3 and 4 and the new ones fill 0 to
                            // 2.
                            if (i != objectList.size) {
                                ArrayCopying.copyRange(objArr, objArr, i + collection.size(), i, objectList.size);
                            }
                            int offset = 0;
                            for (Object obj : collection) {
                                int nextOffset = offset + 1;
                                // Guards the running offset against int overflow before it is used
                                // as an index.
                                if (offset < 0) {
                                    SettingsScreens.throwIndexOverflow();
                                    throw null;
                                }
                                objArr[offset + i] = obj;
                                offset = nextOffset;
                            }
                            // Size is raised once, after every element has been written into the
                            // gap.
                            objectList.size = collection.size() + objectList.size;
                            changed = true;
                        }
                        return changed;
                    }
                }
                RuntimeChecks.throwIndexOutOfBounds("Index " + i + " must be in 0.." + objectList.size);
                throw null;
            default:
                return ((ElementVector) this.target).addAll(i, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ObjectList) this.target).clear();
                return;
            default:
                ((ElementVector) this.target).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ObjectList) this.target).contains(obj);
            default:
                return ((ElementVector) this.target).contains(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                // Stops at the first element not found; an empty collection yields true.
                for (Object contains : collection) {
                    if (!objectList.contains(contains)) {
                        return false;
                    }
                }
                return true;
            default:
                ElementVector vector = (ElementVector) this.target;
                for (Object contains2 : collection) {
                    if (!vector.contains(contains2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                ObjectListChecks.checkIndex(i, this);
                return ((ObjectList) this.target).get(i);
            default:
                // Reads the raw array only after the index has been checked against this list's
                // size, so stale slots past size are never returned.
                ElementVectorChecks.checkIndex(i, this);
                return ((ElementVector) this.target).content[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ObjectList) this.target).indexOf(obj);
            default:
                return ((ElementVector) this.target).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ObjectList) this.target).isEmpty();
            default:
                return ((ElementVector) this.target).size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Stays -1 when nothing matches, including on an empty list.
        int i = -1;
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                Object[] objArr = objectList.content;
                // A null target is matched with == so null elements never have equals called on
                // them; other targets use their own equals.
                if (obj == null) {
                    for (int i2 = objectList.size - 1; -1 < i2; i2--) {
                        if (objArr[i2] == null) {
                            return i2;
                        }
                    }
                    return i;
                }
                for (int i3 = objectList.size - 1; -1 < i3; i3--) {
                    if (obj.equals(objArr[i3])) {
                        return i3;
                    }
                }
                return -1;
            default:
                ElementVector vector = (ElementVector) this.target;
                int i4 = vector.size - 1;
                Object[] objArr2 = vector.content;
                // Scans from the last element down, so the first match is the highest index.
                for (; i4 >= 0; i4--) {
                    if (CommonUtils.areEqual(obj, objArr2[i4])) {
                        i = i4;
                        break;
                    }
                }
                return i;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                ObjectListChecks.checkIndex(i, this);
                return ((ObjectList) this.target).removeAt(i);
            default:
                ElementVectorChecks.checkIndex(i, this);
                return ((ElementVector) this.target).removeAt(i);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Both branches report a change by comparing size before and after, calling remove once
        // for each element of the collection.
        boolean changed = false;
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                int i = objectList.size;
                for (Object element : collection) {
                    objectList.remove(element);
                }
                if (i != objectList.size) {
                    changed = true;
                }
                return changed;
            default:
                ElementVector vector = (ElementVector) this.target;
                // An empty collection returns false without reading size.
                if (!collection.isEmpty()) {
                    int i2 = vector.size;
                    for (Object element : collection) {
                        vector.remove(element);
                    }
                    if (i2 != vector.size) {
                        changed = true;
                    }
                }
                return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                int i = objectList.size;
                Object[] objArr = objectList.content;
                // Walks from the end so each removal only shifts elements already visited, keeping
                // the remaining indexes valid.
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!collection.contains(objArr[i2])) {
                        objectList.removeAt(i2);
                    }
                }
                if (i != objectList.size) {
                    changed = true;
                }
                return changed;
            default:
                ElementVector vector = (ElementVector) this.target;
                int i3 = vector.size;
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(vector.content[i4])) {
                        vector.removeAt(i4);
                    }
                }
                if (i3 != vector.size) {
                    changed = true;
                }
                return changed;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ObjectListChecks.checkIndex(i, this);
                return ((ObjectList) this.target).set(i, obj);
            default:
                ElementVectorChecks.checkIndex(i, this);
                // Writes straight into the content array after the index check and returns the
                // replaced element.
                Object[] objArr = ((ElementVector) this.target).content;
                Object previous = objArr[i];
                objArr[i] = obj;
                return previous;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ObjectList) this.target).size;
            default:
                return ((ElementVector) this.target).size;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                // The range is checked here; the view itself keeps only the bounds and reads
                // through this wrapper.
                ObjectListChecks.checkRange(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 0);
            default:
                ElementVectorChecks.checkRange(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return SettingsScreens.toArray(this);
            default:
                return SettingsScreens.toArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                return SettingsScreens.toArrayInto(this, objArr);
            default:
                return SettingsScreens.toArrayInto(this, objArr);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new ListCursor(this, i, (byte) 0);
            default:
                return new ListCursor(this, i, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ObjectList) this.target).remove(obj);
            default:
                return ((ElementVector) this.target).remove(obj);
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((ObjectList) this.target).add(obj);
                return true;
            default:
                ((ElementVector) this.target).add(obj);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectList objectList = (ObjectList) this.target;
                int i = objectList.size;
                // Adds elements one at a time and reports true only if the size grew, so an empty
                // collection returns false.
                for (Object element : collection) {
                    objectList.add(element);
                }
                if (i != objectList.size) {
                    return true;
                }
                return false;
            default:
                // Appends by inserting the whole collection at the current size.
                return ((ElementVector) this.target).addAll(((ElementVector) this.target).size, collection);
        }
    }
}
