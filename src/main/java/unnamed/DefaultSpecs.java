package unnamed;

public final class DefaultSpecs {
    // The spring with damping ratio 1 and stiffness 1500, shared by every component.
    public static final SpecSource STANDARD = new InterpolatorHolder(1.0f, 1500.0f);
}
