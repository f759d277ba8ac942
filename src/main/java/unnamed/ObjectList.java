/*
 * Keeps elements packed at the front of a backing array, growing the array on add and shifting
 * later elements down on removal. Lookups compare through CommonUtils.areEqual, so null can be
 * found like any element. Index access is checked against size, not against the array length.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array list: content holds the elements in 0..size-1, the slots after size are null.
 */
public class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList(int capacity) {
        this.content = new Object[capacity];
    }

    // Grows to at least capacity, and by half of the old length when that is more.
    public final void grow(int capacity, Object[] oldContent) {
        // Example: a full array of length 4 grows to max(5, 6) = 6. From length 1 the 3/2 step
        // gives 1, so the requested capacity of 2 decides.
        this.content = Arrays.copyOf(oldContent, Math.max(capacity, oldContent.length * 3 / 2));
    }

    public final boolean add(Object element) {
        if (this.content.length < this.size + 1) {
            grow(this.size + 1, this.content);
        }
        this.content[this.size++] = element;
        return true;
    }

    public final Object get(int index) {
        RuntimeChecks.checkIndex(index, this.size);
        return this.content[index];
    }

    public final Object set(int index, Object element) {
        RuntimeChecks.checkIndex(index, this.size);
        Object old = this.content[index];
        this.content[index] = element;
        return old;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (CommonUtils.areEqual(element, this.content[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Object removeAt(int index) {
        RuntimeChecks.checkIndex(index, this.size);
        Object[] items = this.content;
        Object old = items[index];
        // Moves the size - index - 1 elements after index one slot left; the vacated last slot is
        // then nulled so the array keeps no stale reference.
        System.arraycopy(items, index + 1, items, index, this.size - index - 1);
        items[--this.size] = null;
        return old;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        // Only the used slots are nulled; the array keeps its length for later adds.
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
