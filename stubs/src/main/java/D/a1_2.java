// Stands in for Compose's ProvidableCompositionLocal.
package D;

import runtime.CompositionLocal;

public class a1_2 extends CompositionLocal {
    public a1_2(Object defaultValue) {
        super(defaultValue);
    }

    public final w0_2 a(Object value) {
        return new w0_2(this, value);
    }
}
