package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * A growable array that also inserts at an index; shares ObjectList's storage and operations.
 */
public final class ElementVector extends ObjectList {

    public ElementVector(Object[] content, int size) {
        super(0);
        this.content = content;
        this.size = size;
    }

    public final void insert(int index, Object element) {
        addAll(index, Collections.singletonList(element));
    }

    // Inserts the elements at index in iteration order; false when the collection is empty.
    public final boolean addAll(int index, Collection elements) {
        RuntimeChecks.checkPosition(index, this.size);
        int count = elements.size();
        if (count == 0) {
            return false;
        }
        if (this.content.length < this.size + count) {
            grow(this.size + count, this.content);
        }
        Object[] items = this.content;
        System.arraycopy(items, index, items, index + count, this.size - index);
        for (Object element : elements) {
            items[index++] = element;
        }
        this.size += count;
        return true;
    }
}
