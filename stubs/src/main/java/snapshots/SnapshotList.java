// Stands in for Compose's SnapshotStateList: a List whose every edit swaps in a new persistent list and schedules a pass.
package snapshots;

import java.util.AbstractList;

import persistent.PersistentList;
import runtime.Recomposer;

public final class SnapshotList extends AbstractList {
    private final Recomposer owner;
    /** The current items; never changed in place, so a reader may keep it. */
    public volatile PersistentList list = H.PersistentVector.EMPTY;

    public SnapshotList(Recomposer owner) {
        this.owner = owner;
    }

    /** The record the code reads {@code list} from; this list is its own record. */
    public SnapshotList readableRecord() {
        return this;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        swap(index == list.size() ? list.append(element) : list.insert(index, element));
    }

    @Override
    public Object remove(int index) {
        Object removed = list.get(index);
        swap(list.removeAt(index));
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = list.get(index);
        swap(list.replace(index, element));
        return old;
    }

    @Override
    public void clear() {
        swap(H.PersistentVector.EMPTY);
    }

    private void swap(PersistentList next) {
        synchronized (this) {
            list = next;
            modCount++;
        }
        if (owner != null) {
            owner.invalidate();
        }
    }
}
