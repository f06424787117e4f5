// Stands in for Compose's DynamicProvidableCompositionLocal.
package D;

public final class E_2 extends a1_2 {
    public E_2(Object defaultValue) {
        super(defaultValue);
    }
}
