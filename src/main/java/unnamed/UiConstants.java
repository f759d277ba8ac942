package unnamed;

/**
 * Node setters and layout constants. The one instance, STATE_POLICY, names the (equals) policy
 * of SnapshotState.
 */
public final class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter((byte) 1);
    public static final NodeSetter SET_COMPOSITE_KEY = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public static final VerticalAlignment TOP_VERTICAL = new VerticalAlignment(-1.0F);
    public static final HorizontalAlignment START_HORIZONTALLY = new HorizontalAlignment(-1.0F);
    public static final BoxAlignment PANEL_ALIGNMENT = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment ITEM_ALIGNMENT = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment BOX_ALIGNMENT = ITEM_ALIGNMENT;
    public static final UiConstants STATE_POLICY = new UiConstants();
    /** The image role: such nodes never count as clickable. */
    public static final Integer EXCLUDED_ROLE = 5;
}
