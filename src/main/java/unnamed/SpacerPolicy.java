package unnamed;

/**
 * The spacer policy: no content, as small as the constraints allow.
 */
public final class SpacerPolicy implements MeasurePolicy {
    public static final SpacerPolicy INSTANCE = new SpacerPolicy();

    @Override
    public long measure(UiNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return UiNode.pack(minWidth, minHeight);
    }
}
