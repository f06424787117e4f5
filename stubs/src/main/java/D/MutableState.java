// Stands in for another short name of Compose's MutableState.
package D;

public interface MutableState<T> extends i0_2<T> {
}
