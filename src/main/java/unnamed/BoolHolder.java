/*
 * A mutable box around one boolean, false until set.
 */
package unnamed;

public final class BoolHolder {
    public boolean value;
}
