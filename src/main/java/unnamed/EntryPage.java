/*
 * One loaded batch of entries, plus whether more entries remain after it.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryPage {
    public final ArrayList entries;
    public final boolean hasMore;

    public EntryPage(ArrayList entries, boolean hasMore) {
        this.entries = entries;
        this.hasMore = hasMore;
    }
}
