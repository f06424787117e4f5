/*
 * List iterator with two shapes, chosen by constructor. Mode 0 walks an Object array by the
 * inherited cursor, between the start and end passed to the base. Mode 1 presents one element as a
 * list whose end is 1. Both shapes check hasNext or hasPrevious first and throw
 * NoSuchElementException at the bounds. elementOrArray holds the array or the lone element,
 * depending on mode.
 */
package H;

import java.util.NoSuchElementException;

public final class SingleElementOrArrayIterator extends AbstractListIterator {

    public final int mode;
    public final Object elementOrArray;

    /**
     * Elements are read from objArr at the cursor position, so the array index and the list index
     * are the same.
     */
    public SingleElementOrArrayIterator(Object[] objArr, int i, int i3) {
        super(i, i3);
        this.mode = 0;
        this.elementOrArray = objArr;
    }

    /**
     * The end is fixed at 1, so the single element stands at position 0 and i is the starting
     * cursor.
     */
    public SingleElementOrArrayIterator(int i, Object obj) {
        super(i, 1);
        this.mode = 1;
        this.elementOrArray = obj;
    }

    @Override // H.AbstractListIterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.elementOrArray;
                int i = this.cursor;
                this.cursor = i + 1;
                return objArr[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Only the cursor changes, and the same element is returned on every valid step.
                this.cursor++;
                return this.elementOrArray;
        }
    }

    @Override // H.AbstractListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.elementOrArray;
                // The cursor is decremented before the read, so previous returns the element that
                // the last next returned.
                int i = this.cursor - 1;
                this.cursor = i;
                return objArr[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.cursor--;
                return this.elementOrArray;
        }
    }
}
