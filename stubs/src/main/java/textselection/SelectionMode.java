// Stands in for Compose's selection boundary choice: STANDARD snaps to words, ALTERNATE to paragraphs.
package textselection;

public enum SelectionMode {
    STANDARD,
    ALTERNATE
}
