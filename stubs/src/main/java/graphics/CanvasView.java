// Stands in for the layout node of Compose's Canvas: a view that runs the draw lambda on each draw.
package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CanvasView extends View {
    public Function1 onDraw;

    public CanvasView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (onDraw != null) {
            onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight()));
        }
    }
}
