package unnamed;

import java.util.List;

/**
 * Loads the entries that follow the given group (null: from the start) and says whether more
 * remain after them.
 */
public interface EntrySource {
    List entriesAfter(Integer groupId);

    boolean hasMore();
}
