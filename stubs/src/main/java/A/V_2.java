// Stands in for the body of material3 Surface: paints its node with the surface colour and runs the content.
package A;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class V_2 implements Function2 {
    public final ui.Modifier modifier;
    public final C0.a_2 shape;
    public final long color;
    public final float tonalElevation;
    public final Object border;
    public final float shadowElevation;
    public final L.b_2 content;

    public V_2(ui.Modifier modifier, C0.a_2 shape, long color, float tonalElevation, Object border,
            float shadowElevation, L.b_2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).nodeView().setBackgroundColor((int) (color >>> 32));
        return content.invoke(composer, 0);
    }
}
