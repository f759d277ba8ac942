package unnamed;

/** Text checks. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for null, "" and text of whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || StringUtils.trim(text).length() == 0;
    }
}
