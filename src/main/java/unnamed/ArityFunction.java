package unnamed;

/**
 * A function object that reports its own number of arguments.
 */
public interface ArityFunction extends FunctionMarker {
    int getArity();
}
