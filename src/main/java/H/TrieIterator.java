package H;

import java.util.NoSuchElementException;

/**
 * Walks the full leaves of a trie. path runs from the root (path[0]) down to the leaf that holds
 * the cursor, depth is the trie's height, and isAtEnd is set while the cursor stands at the end
 * (cursor == end), where the path still points at the last leaf.
 */
public final class TrieIterator extends AbstractListIterator {
    public int depth;
    public Object[] path;
    public boolean isAtEnd;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.depth = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.isAtEnd = index == size;
        fillPath(index - (this.isAtEnd ? 1 : 0), 1);
    }

    // Fills the path from startLevel down to the leaf that holds index.
    final void fillPath(int index, int startLevel) {
        int shift = (depth - startLevel) * 5;
        for (int level = startLevel; level < depth; level++) {
            path[level] = ((Object[]) path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    // After a step, refills the path below the highest level whose index segment wrapped round.
    private void refillPath(int wrapped) {
        int shift = 0;
        while (((cursor >> shift) & 31) == wrapped) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(cursor, depth - shift / 5);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = ((Object[]) path[depth - 1])[cursor & 31];
        cursor++;
        if (cursor == end) {
            isAtEnd = true;
        } else {
            refillPath(0);
        }
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        cursor--;
        if (isAtEnd) {
            isAtEnd = false;
        } else {
            refillPath(31);
        }
        return ((Object[]) path[depth - 1])[cursor & 31];
    }
}
