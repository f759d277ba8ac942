package unnamed;

/**
 * The same checks as ObjectListChecks, named for the ElementVector side of SwitchableList.
 */
public final class ElementVectorChecks extends ObjectListChecks {
    private ElementVectorChecks() {
    }
}
