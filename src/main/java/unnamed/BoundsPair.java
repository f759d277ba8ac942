package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * The lower and upper insets an animation moves between.
 */
public final class BoundsPair {
    public final InsetValues lowerBound;
    public final InsetValues upperBound;

    public BoundsPair(WindowInsetsAnimation.Bounds bounds) {
        this.lowerBound = InsetValues.of(bounds.getLowerBound());
        this.upperBound = InsetValues.of(bounds.getUpperBound());
    }
}
