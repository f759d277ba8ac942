package unnamed;

/**
 * Which missing font variants may be synthesised (bit set; 65535 all).
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
