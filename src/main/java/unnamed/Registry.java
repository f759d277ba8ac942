package unnamed;

/**
 * A function of three arguments.
 */
public interface Registry extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3);
}
