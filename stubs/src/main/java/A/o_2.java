// Stands in for material3's LocalContentColor (black by default).
package A;

public final class o_2 {
    public static final D.E_2 a = new D.E_2(new W.t_2(graphics.Graphics.color(0xFF000000L)));
}
