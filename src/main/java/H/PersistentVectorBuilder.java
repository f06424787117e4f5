package H;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * The mutable side of a vector. Each edit builds the next vector at once and shows its arrays in
 * m (root), n (tail), o (size) and k (shift), which the mutable iterator reads directly; modCount
 * counts every edit, set included, since set also swaps in new arrays.
 */
public final class PersistentVectorBuilder extends AbstractList {
    public Object[] m;
    public Object[] n;
    public int o;
    public int k;
    private PersistentVector built;

    public PersistentVectorBuilder(PersistentVector vector) {
        show(vector);
    }

    private void show(PersistentVector vector) {
        built = vector;
        m = vector.root;
        n = vector.tail;
        o = vector.size;
        k = vector.shift;
    }

    private void changed(PersistentVector vector) {
        modCount++;
        show(vector);
    }

    public int a() {
        return o;
    }

    public int j() {
        return modCount;
    }

    @Override
    public int size() {
        return o;
    }

    @Override
    public Object get(int index) {
        return built.get(index);
    }

    @Override
    public void add(int index, Object obj) {
        changed(built.c(index, obj));
    }

    // removeAt: returns the removed element.
    public Object c(int index) {
        Object old = built.get(index);
        changed(built.l(index));
        return old;
    }

    @Override
    public Object remove(int index) {
        return c(index);
    }

    @Override
    public Object set(int index, Object obj) {
        Object old = built.get(index);
        changed(built.m(index, obj));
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
    public PersistentVector d() {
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
        if (index < 0 || index > o) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + o);
        }
        return new PersistentVectorMutableIterator(this, index);
    }
}
