/*
 * A mutable box: callers write value and read it back later.
 */
package unnamed;

public final class ResultHolder {
    public Object value;
}
