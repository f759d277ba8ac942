package unnamed;

/**
 * A function of 6 arguments.
 */
public interface SixArgFunction extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
