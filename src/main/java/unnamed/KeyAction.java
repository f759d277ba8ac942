package unnamed;

/**
 * A function of one argument.
 */
public interface KeyAction extends FunctionMarker {
    Object visit(Object arg);
}
