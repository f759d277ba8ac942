package unnamed;

/**
 * Static helpers shared by several parts.
 */
public abstract class StringUtils {
}
