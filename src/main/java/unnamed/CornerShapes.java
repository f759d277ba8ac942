package unnamed;

public final class CornerShapes {
    // The medium rounding used for cards and dialogs.
    public static final CornerShape STANDARD = new CornerShape(12.0F);

    private CornerShapes() {
    }
}
