// Stands in for Compose's ProvidedValue.
package D;

import runtime.CompositionLocal;

public final class w0_2 {
    public final CompositionLocal local;
    public final Object value;

    public w0_2(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
