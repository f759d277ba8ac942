package unnamed;

/**
 * A function of two arguments; composable bodies take (composer, changed).
 */
public interface ComposeFunction2 extends FunctionMarker {
    Object apply(Object first, Object second);
}
