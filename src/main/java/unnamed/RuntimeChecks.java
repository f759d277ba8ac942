/*
 * Bounds checks that throw IndexOutOfBoundsException with a message naming the index and the
 * allowed range.
 */
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Element indexes run 0..size-1, so with size 0 every index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throwIndexOutOfBounds("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    // An insert position: 0..size.
    public static void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throwIndexOutOfBounds("Index " + index + " must be in 0.." + size);
        }
    }
}
