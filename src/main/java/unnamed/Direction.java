package unnamed;

/**
 * Layout direction.
 */
public enum Direction {
    LTR, RTL
}
