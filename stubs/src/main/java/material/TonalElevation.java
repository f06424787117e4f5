// Stands in for material3's LocalAbsoluteTonalElevation (0 dp by default).
package material;

public final class TonalElevation {
    public static final runtime.DynamicProvidableCompositionLocal localAbsoluteTonalElevation = new runtime.DynamicProvidableCompositionLocal(new unit.Dp(0));
}
