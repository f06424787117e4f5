// Stands in for Compose's Selection: two anchors and whether the handles are crossed.
package textselection;

public final class SelectionRange {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** Kotlin's copy$default: mask bits 1, 2 and 4 keep the range's start, end and crossed flag. */
    public static SelectionRange copy(SelectionRange range, SelectionAnchor start, SelectionAnchor end,
            boolean handlesCrossed, int mask) {
        return new SelectionRange((mask & 1) != 0 ? range.start : start, (mask & 2) != 0 ? range.end : end,
                (mask & 4) != 0 ? range.handlesCrossed : handlesCrossed);
    }
}
