package unnamed;

/**
 * The target a mode-1 RegexMatchIterator holds as its source.
 */
public final class GroupTarget {
}
