package H;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Fails fast: k holds the builder's getModCount() value as last seen, and a() throws when they differ. The
 * iterator's own writes refresh k, so only outside changes trip it.
 */
public final class PersistentVectorMutableIterator extends AbstractListIterator {

    public final PersistentVectorBuilder j;

    public int k;

    public TrieIterator l;

    public int m;

    public PersistentVectorMutableIterator(PersistentVectorBuilder persistentVectorBuilder, int i) {
        super(i, persistentVectorBuilder.getSize());
        this.j = persistentVectorBuilder;
        this.k = persistentVectorBuilder.getModCount();
        // m is the index last returned by next or previous, or -1 when there is none. remove and
        // set throw while it is -1.
        this.m = -1;
        b();
    }

    public final void a() {
        if (this.k != this.j.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    // Points the trie iterator at the builder's current root, or drops it when there is none.
    public final void b() {
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        Object[] objArr = persistentVectorBuilder.root;
        if (objArr == null) {
            this.l = null;
            return;
        }
        // Rounds size - 1 down to a multiple of 32. For example, 70 gives 64, and the cursor is
        // clamped to that.
        int trieSize = (persistentVectorBuilder.size - 1) & (-32);
        int index = this.cursor;
        if (index > trieSize) {
            index = trieSize;
        }
        // Height from shift. For example, shift = 5 gives 2 and shift = 0 gives 1.
        int height = persistentVectorBuilder.shift / 5 + 1;
        TrieIterator trieIterator = this.l;
        if (trieIterator == null) {
            this.l = new TrieIterator(objArr, index, trieSize, height);
        } else {
            trieIterator.cursor = index;
            trieIterator.end = trieSize;
            trieIterator.depth = height;
            // The existing iterator and its path array are reused. The array is replaced only when
            // the new height is larger.
            if (trieIterator.path.length < height) {
                trieIterator.path = new Object[height];
            }
            trieIterator.path[0] = objArr;
            int atEnd = index == trieSize ? 1 : 0;
            trieIterator.isAtEnd = atEnd != 0;
            trieIterator.fillPath(index - atEnd, 1);
        }
    }

    @Override
    public final void add(Object obj) {
        a();
        int i = this.cursor;
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        // Inserts at the cursor, then moves past the new element. m is reset, so remove or set
        // right after add throws. The trie iterator is rebuilt because the structure changed.
        persistentVectorBuilder.add(i, obj);
        this.cursor++;
        this.end = persistentVectorBuilder.getSize();
        this.k = persistentVectorBuilder.getModCount();
        this.m = -1;
        b();
    }

    @Override
    public final void remove() {
        a();
        int iA = this.m;
        if (iA == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        persistentVectorBuilder.removeAt(iA);
        // After next, m is one behind the cursor, so the cursor steps back. After previous, m
        // equals the cursor and the cursor stays.
        if (this.m < this.cursor) {
            this.cursor = this.m;
        }
        this.end = persistentVectorBuilder.getSize();
        this.k = persistentVectorBuilder.getModCount();
        this.m = -1;
        b();
    }

    @Override
    public final void set(Object obj) {
        a();
        int i = this.m;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        persistentVectorBuilder.set(i, obj);
        // set changes no size, so m is kept and another set is allowed. k is refreshed so this
        // write does not trip a().
        this.k = persistentVectorBuilder.getModCount();
        b();
    }

    @Override
    public final Object next() {
        a();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.m = i;
        TrieIterator trieIterator = this.l;
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        // With no trie, every element sits in tail and is indexed directly by the cursor.
        if (trieIterator == null) {
            Object[] objArr = persistentVectorBuilder.tail;
            this.cursor = i + 1;
            return objArr[i];
        }
        if (trieIterator.hasNext()) {
            this.cursor++;
            return trieIterator.next();
        }
        Object[] objArr2 = persistentVectorBuilder.tail;
        int i3 = this.cursor;
        this.cursor = i3 + 1;
        return objArr2[i3 - trieIterator.end];
    }

    @Override
    public final Object previous() {
        a();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.m = i - 1;
        TrieIterator trieIterator = this.l;
        PersistentVectorBuilder persistentVectorBuilder = this.j;
        if (trieIterator == null) {
            Object[] objArr = persistentVectorBuilder.tail;
            this.cursor = i - 1;
            return objArr[i - 1];
        }
        int i4 = trieIterator.end;
        if (i > i4) {
            Object[] objArr2 = persistentVectorBuilder.tail;
            this.cursor = i - 1;
            return objArr2[(i - 1) - i4];
        }
        this.cursor = i - 1;
        return trieIterator.previous();
    }
}
