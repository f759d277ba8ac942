package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection over an array, used to copy varargs into a new list.
 */
public final class ArrayAsCollection extends AbstractCollection implements ReadOnlyMarker {
    public final Object[] values;

    // isVarargs is not needed: toArray (AbstractCollection's) always copies.
    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.values).iterator();
    }
}
