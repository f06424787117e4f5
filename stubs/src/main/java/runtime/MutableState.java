// Stands in for Compose's MutableState.
package runtime;

public interface MutableState<T> extends State<T>, D.MutableState<T> {
}
