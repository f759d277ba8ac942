package unnamed;

/**
 * The spacer policy: no content, as small as the constraints allow.
 */
public final class RootKey implements MeasurePolicy {
    public static final RootKey INSTANCE = new RootKey();

    @Override
    public long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return UiNode.pack(minWidth, minHeight);
    }
}
