// Stands in for Compose's SelectionLayout over a single selectable.
package selection;

import layoutinfo.SelectableInfo;

import textselection.SelectionRange;

public final class SelectionInput {
    public final SelectableInfo info;
    public final SelectionRange previousSelection;
    /** Whether the start handle is the one being dragged. */
    public final boolean movingStart;
    public final int startSlot;
    public final int endSlot;

    public SelectionInput(SelectableInfo info, SelectionRange previousSelection, boolean movingStart,
            int startSlot, int endSlot) {
        this.info = info;
        this.previousSelection = previousSelection;
        this.movingStart = movingStart;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
    }

    /** Compose's CrossStatus after R8 unboxed it: 1 crossed, 2 not crossed, 3 collapsed. */
    public int crossStatus() {
        if (startSlot != endSlot) {
            return startSlot < endSlot ? 2 : 1;
        }
        if (info.rawStartOffset == info.rawEndOffset) {
            return 3;
        }
        return info.rawStartOffset > info.rawEndOffset ? 1 : 2;
    }
}
