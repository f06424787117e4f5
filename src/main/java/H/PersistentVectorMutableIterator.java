package H;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Fails fast: expectedModCount holds the builder's getModCount() value as last seen, and checkForComodification() throws when they differ. The
 * iterator's own writes refresh expectedModCount, so only outside changes trip it.
 */
public final class PersistentVectorMutableIterator extends AbstractListIterator {

    public final PersistentVectorBuilder builder;

    public int expectedModCount;

    public TrieIterator trie;

    public int lastIteratedIndex;

    public PersistentVectorMutableIterator(PersistentVectorBuilder persistentVectorBuilder, int i) {
        super(i, persistentVectorBuilder.getSize());
        this.builder = persistentVectorBuilder;
        this.expectedModCount = persistentVectorBuilder.getModCount();
        // lastIteratedIndex is the index last returned by next or previous, or -1 when there is none. remove and
        // set throw while it is -1.
        this.lastIteratedIndex = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    // Points the trie iterator at the builder's current root, or drops it when there is none.
    public final void resetTrieIterator() {
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        Object[] objArr = persistentVectorBuilder.root;
        if (objArr == null) {
            this.trie = null;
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
        TrieIterator trieIterator = this.trie;
        if (trieIterator == null) {
            this.trie = new TrieIterator(objArr, index, trieSize, height);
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
        checkForComodification();
        int i = this.cursor;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        // Inserts at the cursor, then moves past the new element. lastIteratedIndex is reset, so remove or set
        // right after add throws. The trie iterator is rebuilt because the structure changed.
        persistentVectorBuilder.add(i, obj);
        this.cursor++;
        this.end = persistentVectorBuilder.getSize();
        this.expectedModCount = persistentVectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        resetTrieIterator();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int iA = this.lastIteratedIndex;
        if (iA == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        persistentVectorBuilder.removeAt(iA);
        // After next, lastIteratedIndex is one behind the cursor, so the cursor steps back. After previous, lastIteratedIndex
        // equals the cursor and the cursor stays.
        if (this.lastIteratedIndex < this.cursor) {
            this.cursor = this.lastIteratedIndex;
        }
        this.end = persistentVectorBuilder.getSize();
        this.expectedModCount = persistentVectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        resetTrieIterator();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastIteratedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
        persistentVectorBuilder.set(i, obj);
        // set changes no size, so lastIteratedIndex is kept and another set is allowed. expectedModCount is refreshed so this
        // write does not trip checkForComodification().
        this.expectedModCount = persistentVectorBuilder.getModCount();
        resetTrieIterator();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.lastIteratedIndex = i;
        TrieIterator trieIterator = this.trie;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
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
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.lastIteratedIndex = i - 1;
        TrieIterator trieIterator = this.trie;
        PersistentVectorBuilder persistentVectorBuilder = this.builder;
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
