// Stands in for Compose's DrawScope over an Android canvas.
package graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    private final Canvas canvas;
    private final float width;
    private final float height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** The size, packed as Compose packs a Size: width bits high, height bits low. */
    public long getSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** drawPath with a stroke; only the stroke width of the style is used. */
    public void drawPath(AndroidPath path, long color, float alpha, Stroke style, Object colorFilter, int blendMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.width);
        paint.setColor((int) (color >>> 32));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        canvas.drawPath(path.path, paint);
    }
}
