// Stands in for material3's LocalAbsoluteTonalElevation (0 dp by default).
package A;

public final class X_2 {
    public static final runtime.DynamicProvidableCompositionLocal a_3 = new runtime.DynamicProvidableCompositionLocal(new J0.e_2(0));
}
