package unnamed;

import java.util.List;

/**
 * Index and range checks of list views; both throw IndexOutOfBoundsException.
 */
public class ObjectListChecks {
    ObjectListChecks() {
    }

    public static void checkIndex(int index, List list) {
        RuntimeChecks.checkIndex(index, list.size());
    }

    // fromIndex..toIndex must lie in 0..size, with fromIndex <= toIndex.
    public static void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            RuntimeChecks.throwIndexOutOfBounds("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size);
        }
    }
}
