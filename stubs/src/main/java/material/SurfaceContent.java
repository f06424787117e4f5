// Stands in for the body of material3 Surface: paints its node with the surface colour and runs the content.
package material;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class SurfaceContent implements Function2 {
    public final long color;
    public final lambdas.ComposableLambda content;

    public SurfaceContent(ui.Modifier modifier, graphics.Shape shape, long color, float tonalElevation, Object border,
            float shadowElevation, lambdas.ComposableLambda content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).nodeView().setBackgroundColor((int) (color >>> 32));
        return content.invoke(composer, 0);
    }
}
