package unnamed;

/**
 * Platform-only text options; no style ever sets them.
 */
public final class PlatformTextStyle {
}
