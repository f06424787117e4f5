package persistent;

import java.util.Collection;
import java.util.List;

/** An immutable list: each edit returns a new list and leaves this one as it was. */
public interface PersistentList extends List {
    // add(index, element)
    PersistentList c(int i, Object obj);

    // add(element)
    PersistentList d(Object obj);

    // addAll(elements)
    PersistentList i(Collection collection);

    // builder(): a mutable copy whose edits make the next list
    List j();

    // removeAt(index)
    PersistentList l(int i);

    // set(index, element)
    PersistentList m(int i, Object obj);
}
