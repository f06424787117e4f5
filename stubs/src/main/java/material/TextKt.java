// Stands in for material3 Text: a TextView, or the capture buffer while a button label or placeholder is read.
package material;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import runtime.ComposerImpl;

public final class TextKt {
    /** Arguments whose default bit is set in {@code defaultMask} hold placeholders and are not applied. */
    public static void text(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            style.FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerImpl composer, int changed, int changed1, int defaultMask) {
        boolean hasColor = (defaultMask & 4) == 0 && color != graphics.Colors.unspecified;
        if (composer.capture(text, hasColor ? color : graphics.Colors.unspecified)) {
            return;
        }
        TextView view = composer.emit(TextView.class, TextView::new);
        view.setText(text);
        if (hasColor) {
            view.setTextColor((int) (color >>> 32));
        }
        if ((defaultMask & 8) == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        view.setTypeface(null, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        if ((defaultMask & 8192) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
        }
    }
}
