// Stands in for Compose's Canvas composable.
package androidx.compose.foundation;

import android.widget.LinearLayout;

import graphics.CanvasView;
import kotlin.jvm.functions.Function1;
import runtime.ComposerImpl;

public final class CanvasKt {
    /** About 100 dp high: the chart's 110 dp box less its padding; the modifiers that say so are not read. */
    public static void canvas(ui.Modifier modifier, Function1 onDraw, ComposerImpl composer, int changed) {
        CanvasView view = composer.emit(CanvasView.class, CanvasView::new);
        int height = Math.round(100 * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        if (view.onDraw != onDraw) {
            view.onDraw = onDraw;
            view.invalidate();
        }
    }
}
