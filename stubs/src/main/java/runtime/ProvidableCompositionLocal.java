// Stands in for Compose's ProvidableCompositionLocal.
package runtime;

public class ProvidableCompositionLocal extends CompositionLocal {
    /**
     * Takes a ready default value, unlike Compose, whose default comes from a factory called
     * lazily.
     */
    public ProvidableCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
