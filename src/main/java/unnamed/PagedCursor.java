package unnamed;

import java.util.List;

/**
 * A position in a list of ListEntry.
 */
public final class PagedCursor {
    public final List entries;
    public int position;

    public PagedCursor(List entries, int position) {
        this.entries = entries;
        this.position = position;
    }

    // Moves by offset, staying within 0..size.
    public void moveTo(int offset) {
        position = Math.max(0, Math.min(entries.size(), position + offset));
    }

    // Where the anchored entry is now; the current position when it is gone.
    public int positionOf(Anchor anchor) {
        for (int i = 0; i < entries.size(); i++) {
            if (((ListEntry) entries.get(i)).index == anchor.index) {
                return i;
            }
        }
        return position;
    }
}
