// Stands in for Compose's Image composable: a 72 dp round shape filled with the painter's colour.
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import runtime.ComposerImpl;

/**
 * Alpha, colorFilter and the modifier are ignored, and the fill is the colour's high 32 bits as
 * ARGB.
 */
public final class ImageKt {
    public static void image(painting.Painter painter, ui.Modifier modifier, Object contentDescription, Object alignment,
            float alpha, Object colorFilter, ComposerImpl composer, int changed) {
        View view = composer.emit(View.class, View::new);
        int size = Math.round(72 * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor((int) (painter.color >>> 32));
        view.setBackground(shape);
    }
}
