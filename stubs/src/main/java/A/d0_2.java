// Stands in for the short name of material3 Text.
package A;

import runtime.ComposerImpl;

public final class d0_2 {
    public static void b(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            style.FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerImpl composer, int changed, int changed1, int defaultMask) {
        material.TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaultMask);
    }
}
