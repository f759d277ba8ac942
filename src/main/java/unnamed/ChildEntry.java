/*
 * Pairs a node owner with a stale flag that starts true.
 */
package unnamed;

public final class ChildEntry {
    public final NodeOwner owner;
    public boolean stale = true;

    public ChildEntry(NodeOwner owner) {
        this.owner = owner;
    }
}
