// Stands in for the short name of Compose's MutableState (getValue declared here too, so Kotlin sees a var value).
package D;

public interface i0_2<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
