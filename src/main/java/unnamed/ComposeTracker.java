package unnamed;

/**
 * Composition-wide switches that TaskDispatcher case 3 saves and restores: the owner composing
 * now, and whether state reads are recorded (enabled).
 */
public final class ComposeTracker {
    public OwnerToken currentOwner;
    public boolean enabled = true;
}
