package H;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

/**
 * The vector: up to 32 elements live in tail alone (root null); a larger vector keeps its first
 * (size - 1) & -32 elements in a trie of full 32-element leaves under root, and the rest in tail.
 * Arrays are never changed once a vector holds them: every edit copies and builds a new vector.
 */
public final class PersistentVector extends AbstractPersistentList {
    public static final PersistentVector EMPTY = new PersistentVector(null, new Object[0], 0, 0);

    public final Object[] root;
    public final Object[] tail;
    public final int size;
    // Shift of the root's index segment: 0 when the root is a lone leaf, 5 more per level above.
    public final int shift;

    private PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
    }

    // Builds a vector over the given elements; a short array is kept as the tail, so pass a fresh one.
    static PersistentVector of(Object[] elements) {
        int n = elements.length;
        if (n == 0) {
            return EMPTY;
        }
        if (n <= 32) {
            return new PersistentVector(null, elements, n, 0);
        }
        int trieSize = (n - 1) & -32;
        Object[] nodes = new Object[trieSize / 32];
        for (int index = 0; index < nodes.length; index++) {
            nodes[index] = Arrays.copyOfRange(elements, index * 32, index * 32 + 32);
        }
        int rootShift = 0;
        while (nodes.length > 1) {
            Object[] parents = new Object[(nodes.length + 31) / 32];
            for (int index = 0; index < parents.length; index++) {
                parents[index] = Arrays.copyOfRange(nodes, index * 32, index * 32 + 32);
            }
            nodes = parents;
            rootShift += 5;
        }
        return new PersistentVector((Object[]) nodes[0], Arrays.copyOfRange(elements, trieSize, n), n, rootShift);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        int trieSize = (size - 1) & -32;
        if (root == null || index >= trieSize) {
            return root == null ? tail[index] : tail[index - trieSize];
        }
        Object[] node = root;
        for (int level = shift; level > 0; level -= 5) {
            node = (Object[]) node[(index >> level) & 31];
        }
        return node[index & 31];
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return root == null ? new SingleElementOrArrayIterator(tail, index, size) : new PersistentVectorIterator(root, tail, index, size, shift / 5 + 1);
    }

    @Override
    public PersistentVector insert(int i, Object obj) {
        ArrayList list = new ArrayList(this);
        list.add(i, obj);
        return of(list.toArray());
    }

    @Override
    public PersistentVector append(Object obj) {
        ArrayList list = new ArrayList(this);
        list.add(obj);
        return of(list.toArray());
    }

    @Override
    public PersistentVectorBuilder toBuilder() {
        return new PersistentVectorBuilder(this);
    }

    // removeAll(predicate): this same vector when nothing matches.
    @Override
    public PersistentVector removeAllMatching(MembershipLambda filter) {
        ArrayList list = new ArrayList(this);
        if (!list.removeIf(element -> (Boolean) filter.invoke(element))) {
            return this;
        }
        return of(list.toArray());
    }

    @Override
    public PersistentVector removeAt(int i) {
        ArrayList list = new ArrayList(this);
        list.remove(i);
        return of(list.toArray());
    }

    @Override
    public PersistentVector replace(int i, Object obj) {
        ArrayList list = new ArrayList(this);
        list.set(i, obj);
        return of(list.toArray());
    }
}
