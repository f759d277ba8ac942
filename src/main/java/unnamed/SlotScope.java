package unnamed;

/** The receiver given to ScreenComposables.listSection's item content (with index and item). */
public final class SlotScope {
    public static final SlotScope INSTANCE = new SlotScope();
}
