// Stands in for material3's LocalContentColor (black by default).
package material;

public final class ContentColor {
    public static final runtime.DynamicProvidableCompositionLocal localContentColor = new runtime.DynamicProvidableCompositionLocal(new graphics.Color(graphics.Graphics.color(0xFF000000L)));
}
