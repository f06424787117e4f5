// Stands in for Compose's scroll modifier element.
package layout;

public final class ScrollElement implements ui.Modifier {
    public ScrollElement(ScrollState state, int orientation) {
    }
}
