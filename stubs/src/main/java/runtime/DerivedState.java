// Stands in for Compose's derivedStateOf: recomputed on every read.
package runtime;

import kotlin.jvm.functions.Function0;

public final class DerivedState<T> implements State<T> {
    private final Function0<T> calculation;

    public DerivedState(Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
