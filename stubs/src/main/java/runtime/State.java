// Stands in for Compose's State.
package runtime;

public interface State<T> extends D.State<T> {
}
