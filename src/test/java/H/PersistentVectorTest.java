/*
 * Checks PersistentVector and its builder against ArrayList as the model. Each test builds the
 * same contents both ways, applies the same edits, and compares them through assertSameList, which
 * checks get and iterator walks in both directions. SIZES steers every case across the tail and
 * trie boundaries. Persistence is checked by comparing the original vector again after its edits.
 * The builder tests also cover build returning the same vector when unchanged, iterator edits
 * driven by a seeded random, and fail-fast iterators after edits made around them.
 */
package H;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import org.junit.Test;

public class PersistentVectorTest {
    // Around the tail and trie edges: lone leaf (32), one or two levels, and a three-level trie.
    private static final int[] SIZES = {0, 1, 31, 32, 33, 63, 64, 65, 1024, 1025, 1056, 1057, 1100};

    /**
     * Grows only through append from EMPTY, so each size exercises append across the tail and trie
     * boundaries.
     */
    private static PersistentVector vectorOf(List elements) {
        PersistentVector vector = PersistentVector.EMPTY;
        for (Object element : elements) {
            vector = vector.append(element);
        }
        return vector;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int value = from; value < to; value++) {
            list.add(value);
        }
        return list;
    }

    // Compares get() and every walk: from each start forward to the end and back to 0, and backward first.
    private static void assertSameList(List expected, List actual) {
        assertEquals(expected.size(), actual.size());
        for (int index = 0; index < expected.size(); index++) {
            assertEquals(expected.get(index), actual.get(index));
        }
        // start runs up to size inclusive, so an iterator placed past the last element is walked
        // too; for size 0 that is the only position.
        for (int start = 0; start <= expected.size(); start++) {
            walk(expected.listIterator(start), actual.listIterator(start), true);
            walk(expected.listIterator(start), actual.listIterator(start), false);
        }
    }

    private static void walk(ListIterator expected, ListIterator actual, boolean forwardFirst) {
        // Goes one way to the end, then back the other way from there, comparing nextIndex before
        // each step and both has flags at each end.
        for (boolean forward : new boolean[] {forwardFirst, !forwardFirst}) {
            while (forward ? expected.hasNext() : expected.hasPrevious()) {
                assertEquals(expected.nextIndex(), actual.nextIndex());
                assertEquals(forward ? expected.next() : expected.previous(), forward ? actual.next() : actual.previous());
            }
            assertEquals(expected.hasNext(), actual.hasNext());
            assertEquals(expected.hasPrevious(), actual.hasPrevious());
        }
    }

    @Test
    public void vectorEditsMatchArrayListAndLeaveTheSourceAlone() {
        for (int size : SIZES) {
            List<Integer> expected = range(0, size);
            PersistentVector vector = vectorOf(expected);
            assertSameList(expected, vector);

            List<Integer> edited = new ArrayList<>(expected);
            // These ArrayList edits mirror the vector chain below step by step; size + 2 there is
            // the end after two inserts, as edited.size() is here.
            edited.add(size / 2, -1);
            edited.add(0, -2);
            edited.add(edited.size(), -3);
            edited.set(edited.size() / 3, -4);
            edited.remove(edited.size() / 2);
            edited.remove(0);
            edited.addAll(range(5000, 5040));
            // For size 0: inserts give [-2, -1, -3], replace(1) gives [-2, -4, -3], removeAt(1)
            // then removeAt(0) leave [-3], and the 40 appended values follow, as in the ArrayList.
            AbstractPersistentList result = vector.insert(size / 2, -1).insert(0, -2).insert(size + 2, -3);
            result = result.replace(result.size() / 3, -4);
            result = result.removeAt(result.size() / 2).removeAt(0).appendAll(range(5000, 5040));
            assertSameList(edited, result);
            // The source vector must still read 0 to size - 1 after every edit made from it.
            assertSameList(expected, vector);

            List<Integer> evens = range(0, size);
            evens.removeIf(value -> value % 2 != 0);
            List<Integer> odds = range(0, size);
            odds.removeAll(evens);
            // With mode 0 the lambda matches the elements found in evens, so the removal leaves
            // the odds.
            assertSameList(odds, vector.removeAllMatching(new MembershipLambda(0, evens)));
            // When nothing matches, since -1 is never in the vector, the same instance comes back;
            // an empty appendAll is checked the same way.
            assertSame(vector, vector.removeAllMatching(new MembershipLambda(0, Arrays.asList(-1))));
            assertSame(vector, vector.appendAll(new ArrayList()));
        }
    }

    @Test
    public void builderEditsAndRetainAllMatchArrayList() {
        for (int size : SIZES) {
            PersistentVector vector = vectorOf(range(0, size));
            PersistentVectorBuilder builder = vector.toBuilder();
            // A builder with no edits yet builds back to the very vector it came from.
            assertSame(vector, builder.build());
            List<Integer> expected = range(0, size);
            builder.add(0, -1);
            expected.add(0, -1);
            // set and removeAt must return the replaced or removed element, as ArrayList's set and
            // remove(int) do.
            assertEquals(expected.set(size / 2, -2), builder.set(size / 2, -2));
            assertEquals(expected.remove(size / 3), builder.removeAt(size / 3));
            builder.addAll(range(7000, 7033));
            expected.addAll(range(7000, 7033));
            assertSameList(expected, builder);
            // SnapshotStateList's mutate: mode 2 retains the given elements in the builder.
            List<Integer> keep = range(size / 4, size / 2 + 40);
            // retainAll's result, whether anything was dropped, must equal what invoke returns for
            // the builder.
            assertEquals(expected.retainAll(keep), new MembershipLambda(2, keep).invoke(builder));
            assertSameList(expected, builder);
            assertSameList(expected, builder.build());
            // Building from the edited builder must leave its source vector unchanged.
            assertSameList(range(0, size), vector);
        }
    }

    @Test
    public void builderIteratorAddRemoveSetMatchArrayList() {
        // The fixed seed makes the start and the 3000-step mix of operations repeat on every run.
        Random random = new Random(5);
        for (int size : SIZES) {
            PersistentVectorBuilder builder = vectorOf(range(0, size)).toBuilder();
            List<Integer> expected = range(0, size);
            // size + 1 lets the start be any position, including the end.
            int start = random.nextInt(size + 1);
            ListIterator actualIt = builder.listIterator(start);
            ListIterator expectedIt = expected.listIterator(start);
            for (int step = 0; step < 3000; step++) {
                int op = random.nextInt(6);
                Object value = -step - 1;
                // Op 5 tries next and then previous; ops 0 and 1 that cannot move fall through and
                // do nothing that step.
                if ((op == 0 || op == 5) && expectedIt.hasNext()) {
                    assertEquals(expectedIt.next(), actualIt.next());
                } else if ((op == 1 || op == 5) && expectedIt.hasPrevious()) {
                    assertEquals(expectedIt.previous(), actualIt.previous());
                } else if (op == 2) {
                    expectedIt.add(value);
                    actualIt.add(value);
                } else if (op == 3) {
                    sameOutcome(expectedIt::remove, actualIt::remove);
                } else if (op == 4) {
                    sameOutcome(() -> expectedIt.set(value), () -> actualIt.set(value));
                }
                // nextIndex must agree after each step, including the steps that did nothing.
                assertEquals(expectedIt.nextIndex(), actualIt.nextIndex());
            }
            assertSameList(expected, builder);
            assertSameList(expected, builder.build());
        }
    }

    // remove and set throw IllegalStateException with no element to act on (none yet, or after add or remove).
    private static void sameOutcome(Runnable expected, Runnable actual) {
        try {
            expected.run();
        } catch (IllegalStateException noElement) {
            // Only when ArrayList's iterator refuses must the builder's refuse too; otherwise both
            // run the operation.
            assertThrows(IllegalStateException.class, actual::run);
            return;
        }
        actual.run();
    }

    @Test
    public void builderIteratorFailsFastAfterAnOutsideEdit() {
        for (int size : new int[] {5, 33, 65, 1100}) {
            PersistentVectorBuilder builder = vectorOf(range(0, size)).toBuilder();
            // Each iterator is opened before an edit made through the builder itself, and must
            // then fail fast on its next use.
            ListIterator added = builder.listIterator(size / 2);
            builder.add(size / 2, -1);
            assertThrows(ConcurrentModificationException.class, added::next);
            ListIterator set = builder.listIterator(size / 2);
            set.next();
            // Even set, which keeps the size, counts as an outside change for the open iterator.
            builder.set(size - 1, -2);
            assertThrows(ConcurrentModificationException.class, () -> set.set(-3));
            ListIterator removed = builder.listIterator(1);
            builder.removeAt(0);
            assertThrows(ConcurrentModificationException.class, removed::previous);
        }
    }
}
