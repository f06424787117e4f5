// Stands in for Compose's SelectableInfo: one selectable's raw handle offsets and text layout.
package layoutinfo;

import keytemplates.LayoutResult;

import textselection.SelectionAnchor;

public final class SelectableInfo {
    public final long selectableId;
    public final int slot;
    public final int rawStartOffset;
    public final int rawEndOffset;
    /** The moving handle's offset in the previous pass, or -1 if there was none. */
    public final int rawPreviousOffset;
    public final LayoutResult layout;

    public SelectableInfo(long selectableId, int slot, int rawStartOffset, int rawEndOffset,
            int rawPreviousOffset, LayoutResult layout) {
        this.selectableId = selectableId;
        this.slot = slot;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousOffset = rawPreviousOffset;
        this.layout = layout;
    }

    public SelectionAnchor anchorFor(int offset) {
        return new SelectionAnchor(offset, selectableId);
    }
}
