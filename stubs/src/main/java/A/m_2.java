// Stands in for material3's LocalColorScheme under its short name.
package A;

public final class m_2 {
    public static final runtime.ProvidableCompositionLocal a = material.ColorSchemes.localColorScheme;
}
