package persistent;

import java.util.Collection;
import java.util.List;

/** An immutable list: each edit returns a new list and leaves this one as it was. */
public interface PersistentList extends List {
    // add(index, element)
    PersistentList insert(int i, Object obj);

    // add(element)
    PersistentList append(Object obj);

    // addAll(elements)
    PersistentList appendAll(Collection collection);

    // builder(): a mutable copy whose edits make the next list
    List toBuilder();

    // removeAt(index)
    PersistentList removeAt(int i);

    // set(index, element)
    PersistentList replace(int i, Object obj);
}
