package unnamed;

import java.util.List;

/** Items of ScreenComposables.listSection and the gap (dp) between them. */
public final class ListSpec {
    public final List items;
    public final float spacing;

    public ListSpec(List items, float spacing) {
        this.items = items;
        this.spacing = spacing;
    }
}
