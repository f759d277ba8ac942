package unnamed;

/**
 * Options of a mode-1 RegexMatchIterator; it keeps none of them.
 */
public final class GroupOptions {
}
