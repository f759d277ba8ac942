package unnamed;

/**
 * Builds the modifiers of a ModifierWrapper inside the composition.
 */
public interface ModifierSource {
    ModifierChain materialize(ComposeScope composer);
}
