/*
 * Value type naming an input source by an integer code, where equality and hashing both depend on
 * that code alone.
 */
package unnamed;

public final class InputSource {
    public final int type;

    public InputSource(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InputSource && this.type == ((InputSource) other).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        // Code 1 prints Touch and code 2 prints Keyboard. Any other code prints Error.
        return this.type == 1 ? "Touch" : (this.type == 2 ? "Keyboard" : "Error");
    }
}
