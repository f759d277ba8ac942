/*
 * Wraps an id as a key whose equality defers to CommonUtils.areEqual and whose hash is the id's,
 * or 0 for null.
 */
package unnamed;

public final class EntryKey {
    public final Object id;

    public EntryKey(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && CommonUtils.areEqual(id, ((EntryKey) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
