package H;

import java.util.NoSuchElementException;

/**
 * Mode 0 walks a slice of an array. Mode 1 yields one object as a list of size 1.
 */
public final class d_2 extends AbstractListIterator {

    public final int j;
    public final Object k;

    public d_2(Object[] objArr, int i, int i3) {
        super(i, i3);
        this.j = 0;
        this.k = objArr;
    }

    public d_2(int i, Object obj) {
        super(i, 1);
        this.j = 1;
        this.k = obj;
    }

    @Override // H.AbstractListIterator
    public final Object next() {
        switch (this.j) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.k;
                int i = this.cursor;
                this.cursor = i + 1;
                // next returns the element at the cursor and then advances. previous moves back
                // first, so alternating the two returns the same element.
                return objArr[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.cursor++;
                // The single element is returned for whichever step passes the bounds check. Only
                // the cursor changes.
                return this.k;
        }
    }

    @Override // H.AbstractListIterator
    public final Object previous() {
        switch (this.j) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.k;
                int i = this.cursor - 1;
                this.cursor = i;
                return objArr[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.cursor--;
                return this.k;
        }
    }
}
