package unnamed;

/**
 * A function of no arguments.
 */
public interface ClickAction extends FunctionMarker {
    Object execute();
}
