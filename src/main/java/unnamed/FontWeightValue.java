/*
 * Holds one font weight as a plain int, with NORMAL as a shared 400 instance.
 */
package unnamed;

/**
 * A font weight, 1..1000 (400 normal, 700 bold).
 */
public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public final int weight;

    public FontWeightValue(int weight) {
        // Stored as given; nothing here checks the 1..1000 range.
        this.weight = weight;
    }
}
