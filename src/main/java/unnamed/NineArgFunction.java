/*
 * Single-method FunctionMarker subtype whose invoke takes nine untyped Object arguments and
 * returns an Object.
 */
package unnamed;

/**
 * A function of 9 arguments.
 */
public interface NineArgFunction extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9);
}
