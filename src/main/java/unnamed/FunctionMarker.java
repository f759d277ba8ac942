package unnamed;

/**
 * Marks every function object of the toolkit, whatever its arity.
 */
public interface FunctionMarker {
}
