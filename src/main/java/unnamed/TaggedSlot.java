/*
 * An immutable holder of one int tag, with no behaviour of its own.
 */
package unnamed;

public final class TaggedSlot {
    public final int tag;

    public TaggedSlot(int tag) {
        this.tag = tag;
    }
}
