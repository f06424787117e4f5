package H;

import java.util.NoSuchElementException;

/**
 * Walks the full leaves of a trie. k is the path from the root (k[0]) down to the leaf that holds
 * the cursor, j the height, and l is set while the cursor stands at the end (cursor == end), where the
 * path still points at the last leaf.
 */
public final class TrieIterator extends AbstractListIterator {
    public int j;
    public Object[] k;
    public boolean l;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.j = height;
        this.k = new Object[height];
        this.k[0] = root;
        this.l = index == size;
        b(index - (this.l ? 1 : 0), 1);
    }

    // Fills the path from startLevel down to the leaf that holds index.
    final void b(int index, int startLevel) {
        int shift = (j - startLevel) * 5;
        for (int level = startLevel; level < j; level++) {
            k[level] = ((Object[]) k[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    // After a step, refills the path below the highest level whose index segment wrapped round.
    private void c(int wrapped) {
        int shift = 0;
        while (((cursor >> shift) & 31) == wrapped) {
            shift += 5;
        }
        if (shift > 0) {
            b(cursor, j - shift / 5);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = ((Object[]) k[j - 1])[cursor & 31];
        cursor++;
        if (cursor == end) {
            l = true;
        } else {
            c(0);
        }
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        cursor--;
        if (l) {
            l = false;
        } else {
            c(31);
        }
        return ((Object[]) k[j - 1])[cursor & 31];
    }
}
