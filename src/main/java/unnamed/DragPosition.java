package unnamed;

/**
 * A drag event's position in root pixels.
 */
public final class DragPosition implements Wrapper {
    public final float x, y;

    public DragPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
