package unnamed;

/**
 * How a field shows its text; only the identity is used (SettingsScreens.filterText).
 */
public final class VisualTransform {
    public static final VisualTransform NONE = new VisualTransform();
}
