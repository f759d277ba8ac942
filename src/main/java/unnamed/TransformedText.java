package unnamed;

/**
 * Shown text and the mapping of offsets from the edited text into it.
 */
public final class TransformedText {
    public final AnnotatedText text;
    public final TextSpanRange offsetMap;

    public TransformedText(AnnotatedText text, TextSpanRange offsetMap) {
        this.text = text;
        this.offsetMap = offsetMap;
    }
}
