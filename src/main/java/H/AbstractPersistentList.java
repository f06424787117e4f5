/*
 * Base class for immutable list types that builds the read-only List queries on indexOf and
 * listIterator(int), both of which subclasses supply. Iteration always starts from
 * listIterator(0), and subList returns a SubList view over this list. The abstract insert, append,
 * removeAt, replace and removeAllMatching methods each return an AbstractPersistentList. Bulk
 * appends instead go through the builder from toBuilder().
 */
package H;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import persistent.PersistentList;
import persistent.SubList;

public abstract class AbstractPersistentList extends kotlin.collections.AbstractList implements PersistentList, Collection, kotlin.jvm.internal.markers.KMappedMarker {
    @Override // java.util.Collection, java.util.List, persistent.PersistentList
    public final boolean contains(Object obj) {
        // Membership rests entirely on indexOf, so contains matches elements by whatever equality
        // the subclass's indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        Iterable<Object> iterable = (Iterable) collection;
        // An empty collection skips the loop and returns true. Otherwise the loop stops at the
        // first element that contains rejects.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object obj : iterable) {
                if (!contains(obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // kotlin.collections.AbstractList, java.util.List, java.util.Collection
    public final Iterator iterator() {
        // Both no-argument iterators delegate to listIterator(0), so each iteration order is the
        // subclass's index order.
        return listIterator(0);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List, persistent.PersistentList
    public final List subList(int i, int i3) {
        // The view is built over this list with the bounds i and i3 exactly as the caller passed
        // them.
        return new SubList(this, i, i3);
    }

    public abstract AbstractPersistentList insert(int i, Object obj);

    public abstract AbstractPersistentList append(Object obj);

    /**
     * Bulk add goes through the builder from toBuilder(). The result is whatever its build() produces from the
     * added elements.
     */
    public AbstractPersistentList appendAll(Collection collection) {
        PersistentVectorBuilder builder = toBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentVectorBuilder toBuilder();

    public abstract AbstractPersistentList removeAllMatching(MembershipLambda filter);

    public abstract AbstractPersistentList removeAt(int i);

    public abstract AbstractPersistentList replace(int i, Object obj);
}
