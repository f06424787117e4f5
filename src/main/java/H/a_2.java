package H;

import java.util.ListIterator;

/** Base of the vector's list iterators: h is the cursor, i the size. Writes are unsupported here. */
public abstract class a_2 implements ListIterator {
    public int h;
    public int i;

    public a_2(int index, int size) {
        this.h = index;
        this.i = size;
    }

    @Override
    public boolean hasNext() {
        return h < i;
    }

    @Override
    public boolean hasPrevious() {
        return h > 0;
    }

    @Override
    public int nextIndex() {
        return h;
    }

    @Override
    public int previousIndex() {
        return h - 1;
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
