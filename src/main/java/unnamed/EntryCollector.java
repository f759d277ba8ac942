package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntryCollector {
    // The cursor's entries from position from on that filter accepts (Boolean.TRUE; null keeps
    // all), at most limit of them (null: no limit).
    public static List collect(PagedCursor cursor, KeyAction filter, int from, Integer limit) {
        ArrayList out = new ArrayList();
        for (int i = Math.max(0, from); i < cursor.entries.size(); i++) {
            if (limit != null && out.size() >= limit) {
                break;
            }
            Object entry = cursor.entries.get(i);
            if (filter == null || Boolean.TRUE.equals(filter.visit(entry))) {
                out.add(entry);
            }
        }
        return out;
    }
}
