// Stands in for the body of material3 Surface: paints its node with the surface colour and runs the content.
package A;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class V_2 implements Function2 {
    public final long color;
    public final L.b_2 content;

    public V_2(ui.Modifier modifier, C0.a_2 shape, long color, float tonalElevation, Object border,
            float shadowElevation, L.b_2 content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).nodeView().setBackgroundColor((int) (color >>> 32));
        return content.invoke(composer, 0);
    }
}
