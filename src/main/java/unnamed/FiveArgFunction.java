package unnamed;

/**
 * A function of 5 arguments.
 */
public interface FiveArgFunction extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
