package unnamed;

public final class FormatUtils {
    private FormatUtils() {
    }

    // label1 + value1 + label2 + value2 + label3, ready for more appends.
    public static StringBuilder buildLabel(String label1, float value1, String label2, float value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }

    // One step of a field-by-field hash: (hash + hash of value) * multiplier.
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
