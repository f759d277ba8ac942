package unnamed;

public final class ArrayCopying {
    private ArrayCopying() {
    }

    // Copies source[start, end) to destination at destinationOffset; the ranges may overlap.
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
