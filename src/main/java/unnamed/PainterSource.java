package unnamed;

/**
 * Something that paints itself into a draw area.
 */
public interface PainterSource {
    void draw(DrawArea area, float alpha, TintFilter tint);
}
