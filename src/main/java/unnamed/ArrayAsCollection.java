package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection over an array, used to copy varargs into a new list.
 */
public final class ArrayAsCollection extends AbstractCollection implements ReadOnlyMarker {
    public final Object[] values;
    // true when values is a varargs array that no one else holds, so toArray may return it as is.
    public final boolean isVarargs;

    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public final Object[] toArray() {
        if (this.isVarargs && this.values.getClass() == Object[].class) {
            return this.values;
        }
        return Arrays.copyOf(this.values, this.values.length, Object[].class);
    }
}
