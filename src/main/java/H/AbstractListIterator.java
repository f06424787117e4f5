/*
 * Shared position state for the list iterators. Subclasses implement next and previous and move
 * cursor themselves, while every position query here reads only cursor and end.
 */
package H;

import java.util.ListIterator;

/** Base of the vector's list iterators: cursor is the next index, end the size. Writes are unsupported here. */
public abstract class AbstractListIterator implements ListIterator {
    public int cursor;
    public int end;

    public AbstractListIterator(int index, int size) {
        this.cursor = index;
        this.end = size;
    }

    @Override
    public boolean hasNext() {
        // Bounds are half open: with end 3, cursor 3 has nothing left while cursor 0 still has a
        // next.
        return cursor < end;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        // At cursor 0 this gives -1, the value ListIterator expects before the first element.
        return cursor - 1;
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
