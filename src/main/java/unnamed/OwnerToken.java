package unnamed;

/**
 * Identifies who composes (ComposeTracker.currentOwner); meaningful only by identity.
 */
public final class OwnerToken {
}
