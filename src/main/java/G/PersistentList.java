package G;

/** The same interface as persistent.PersistentList, under the name the vector code uses. */
public interface PersistentList extends persistent.PersistentList {
}
