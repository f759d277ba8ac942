package unnamed;

public final class ParagraphDefaults {
    public static final int UNSET_MODE = 0;
    public static final long LINE_HEIGHT = TextUnits.UNSPECIFIED;
}
