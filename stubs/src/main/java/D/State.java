// Stands in for the short name of Compose's State.
package D;

public interface State<T> {
    T getValue();
}
