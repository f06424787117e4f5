package H;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * The mutable side of a vector. Each edit builds the next vector at once and shows its arrays in
 * root, tail, size and shift, which the mutable iterator reads directly; modCount
 * counts every edit, set included, since set also swaps in new arrays.
 */
public final class PersistentVectorBuilder extends AbstractList {
    public Object[] root;
    public Object[] tail;
    public int size;
    public int shift;
    private PersistentVector built;

    public PersistentVectorBuilder(PersistentVector vector) {
        show(vector);
    }

    private void show(PersistentVector vector) {
        built = vector;
        root = vector.root;
        tail = vector.tail;
        size = vector.size;
        shift = vector.shift;
    }

    private void changed(PersistentVector vector) {
        modCount++;
        show(vector);
    }

    public int getSize() {
        return size;
    }

    public int getModCount() {
        return modCount;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return built.get(index);
    }

    @Override
    public void add(int index, Object obj) {
        changed(built.insert(index, obj));
    }

    // removeAt: returns the removed element.
    public Object removeAt(int index) {
        Object old = built.get(index);
        changed(built.removeAt(index));
        return old;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object obj) {
        Object old = built.get(index);
        changed(built.replace(index, obj));
        return old;
    }

    @Override
    public boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        ArrayList list = new ArrayList(built);
        list.addAll(collection);
        changed(PersistentVector.of(list.toArray()));
        return true;
    }

    // build(): the vector as it now stands, the source itself when nothing was changed.
    public PersistentVector build() {
        return built;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return new PersistentVectorMutableIterator(this, index);
    }
}
