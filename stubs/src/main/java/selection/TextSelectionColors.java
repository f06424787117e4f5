// Stands in for Compose's TextSelectionColors.
package selection;

public final class TextSelectionColors {
    public TextSelectionColors(long handleColor, long backgroundColor) {
    }
}
