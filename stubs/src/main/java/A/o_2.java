// Stands in for material3's LocalContentColor (black by default).
package A;

public final class o_2 {
    public static final runtime.DynamicProvidableCompositionLocal a = new runtime.DynamicProvidableCompositionLocal(new W.t_2(graphics.Graphics.color(0xFF000000L)));
}
