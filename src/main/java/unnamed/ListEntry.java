/*
 * Holds an index, a value and an optional Integer group id, all fixed when constructed.
 */
package unnamed;

public final class ListEntry {
    public final int index;
    public final Object value;
    public final Integer groupId;

    public ListEntry(int index, Object value, Integer groupId) {
        this.index = index;
        this.value = value;
        this.groupId = groupId;
    }
}
