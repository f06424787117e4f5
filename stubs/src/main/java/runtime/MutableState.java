// Stands in for Compose's MutableState (getValue declared here too, so Kotlin sees a var value).
package runtime;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
