/*
 * Declares one invoke of thirteen Object arguments returning Object, for callers that need this
 * fixed arity.
 */
package unnamed;

/**
 * A function of 13 arguments.
 */
public interface ThirteenArgFunction extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9, Object p10, Object p11, Object p12, Object p13);
}
