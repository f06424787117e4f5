// Stands in for Compose's ScrollState; the screen's root is a ScrollView.
package layout;

public final class ScrollState {
}
