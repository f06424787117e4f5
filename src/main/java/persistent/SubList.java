/*
 * Reads through to the backing list on each get, shifting the index by from, so later element
 * changes in source show through while the size stays fixed.
 */
package persistent;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of the elements of source from index from (inclusive) to to (exclusive). */
public final class SubList extends AbstractList {
    private final List source;
    private final int from;
    private final int size;

    public SubList(List source, int from, int to) {
        // Bounds are checked before order, so from -1 gives IndexOutOfBoundsException, while from
        // 3, to 2 on a size-5 list gives IllegalArgumentException.
        if (from < 0 || to > source.size()) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + source.size());
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
        this.source = source;
        this.from = from;
        this.size = to - from;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(from + index);
    }

    @Override
    public int size() {
        return size;
    }
}
