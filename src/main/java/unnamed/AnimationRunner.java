package unnamed;

import java.util.Arrays;

/**
 * An animated value in vector form (see VectorConverter): one float per component.
 */
public final class AnimationRunner {
    public final float[] values;

    public AnimationRunner(float[] values) {
        this.values = values;
    }

    /** Zeroes every component. */
    public void reset() {
        Arrays.fill(values, 0.0F);
    }
}
