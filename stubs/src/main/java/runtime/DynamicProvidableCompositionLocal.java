// Stands in for Compose's DynamicProvidableCompositionLocal.
package runtime;

public final class DynamicProvidableCompositionLocal extends ProvidableCompositionLocal {
    public DynamicProvidableCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
