package unnamed;

/**
 * A finite animation over vectors (initial value, target value, initial velocity); times in nanos.
 * accumulate is the duration, interpolate the value, interpolateCubic the velocity at a time,
 * interpolateBezier the end velocity.
 */
public interface VectorInterpolator {
    long accumulate(VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue interpolate(long time, VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue interpolateBezier(VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue interpolateCubic(long time, VectorValue initial, VectorValue target, VectorValue velocity);

    boolean isDynamic();
}
