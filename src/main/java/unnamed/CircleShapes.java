/*
 * Exposes one shared RectShape constant, CIRCLE, built from 0.0F and 50.
 */
package unnamed;

public final class CircleShapes {
    public static final RectShape CIRCLE = new RectShape(0.0F, 50);
}
