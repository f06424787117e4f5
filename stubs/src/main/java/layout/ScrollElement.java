// Stands in for Compose's scroll modifier element.
package layout;

public final class ScrollElement implements ui.Modifier {
    public final ScrollState state;
    public final int orientation;

    public ScrollElement(ScrollState state, int orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
