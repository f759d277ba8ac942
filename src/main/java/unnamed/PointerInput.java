package unnamed;

/**
 * One touch event for a PointerElement: x and y in px relative to the element's area, whose size
 * is width by height.
 */
public final class PointerInput {
    public int action;
    public float x;
    public float y;
    public float width;
    public float height;
}
