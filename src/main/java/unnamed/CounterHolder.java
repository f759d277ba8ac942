/*
 * A mutable box around one untyped value, replaceable after construction through the public field.
 */
package unnamed;

public final class CounterHolder {
    public Object counter;

    public CounterHolder(Object counter) {
        this.counter = counter;
    }
}
