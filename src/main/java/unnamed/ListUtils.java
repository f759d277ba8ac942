/*
 * Small list helpers; drop and plus build new ArrayLists and leave their inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * An n past the end is clamped, so drop(5, [a, b]) gives an empty list; a negative n throws
     * from subList.
     */
    public static List drop(int n, List list) {
        return new ArrayList(list.subList(Math.min(n, list.size()), list.size()));
    }

    public static ArrayList plus(List first, List second) {
        ArrayList out = new ArrayList(first);
        out.addAll(second);
        return out;
    }
}
