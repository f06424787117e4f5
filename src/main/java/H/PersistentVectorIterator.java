/*
 * Read-only list iterator over a vector whose elements are split between a trie of 32-wide leaves
 * and a tail array. Positions below the trie's end come from a TrieIterator, and later positions
 * are read from tail at cursor minus that end. The shared cursor moves in step with both sources,
 * so next and previous can cross the trie/tail boundary in either direction.
 */
package H;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractListIterator {

    public final Object[] tail;

    public final TrieIterator trie;

    public PersistentVectorIterator(Object[] objArr, Object[] objArr2, int i, int i3, int i4) {
        super(i, i3);
        this.tail = objArr2;
        // Index where the tail begins: everything before it lives in the trie.
        int i5 = (i3 - 1) & (-32);
        // The trie iterator starts at the requested index clamped to the tail start. For example,
        // size 70 puts the tail at 64, so a start index of 66 begins the trie at 64 while the
        // outer cursor stays at 66.
        this.trie = new TrieIterator(objArr, i > i5 ? i5 : i, i5, i4);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator trieIterator = this.trie;
        // While the trie has elements, the cursor advances with it. Once the trie is exhausted,
        // the tail is read by offset: with an end of 64 and a cursor of 66, the result is tail[2].
        if (trieIterator.hasNext()) {
            this.cursor++;
            return trieIterator.next();
        }
        Object[] objArr = this.tail;
        int index = this.cursor;
        this.cursor = index + 1;
        return objArr[index - trieIterator.end];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        TrieIterator trieIterator = this.trie;
        int i3 = trieIterator.end;
        // A cursor above the trie end means the previous element is in tail. At or below the end,
        // the trie iterator steps back instead.
        if (i > i3) {
            Object[] objArr = this.tail;
            this.cursor = i - 1;
            return objArr[(i - 1) - i3];
        }
        this.cursor = i - 1;
        return trieIterator.previous();
    }
}
