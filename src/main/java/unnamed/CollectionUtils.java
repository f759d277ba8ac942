package unnamed;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Joins the items' texts with separator between prefix and postfix (null ones count as "");
     * transform, when not null, turns each item into its text. defaults is the caller's default mask.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            KeyAction transform, int defaults) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(String.valueOf(transform != null ? transform.visit(item) : item));
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}
