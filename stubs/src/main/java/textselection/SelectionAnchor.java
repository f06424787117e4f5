// Stands in for Compose's Selection.AnchorInfo (a data class, so equal by value); no text direction.
package textselection;

public final class SelectionAnchor {
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionAnchor
                && ((SelectionAnchor) other).offset == offset
                && ((SelectionAnchor) other).selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        return 31 * offset + Long.hashCode(selectableId);
    }
}
