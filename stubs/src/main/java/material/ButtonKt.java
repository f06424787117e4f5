// Stands in for material3 Button and TextButton: an Android Button labelled by the text its content emits.
package material;

import android.widget.Button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.ComposerImpl;

public final class ButtonKt {
    /**
     * Only onClick, enabled, colors and content take effect; modifier, shape, elevation, border
     * and padding are ignored.
     */
    public static void button(Function0 onClick, ui.Modifier modifier, boolean enabled, style.Spec shape,
            ButtonColors colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Function3 content, ComposerImpl composer, int changed, int defaultMask) {
        Button view = show(onClick, enabled, content, composer, defaultMask);
        if (colors != null) {
            boolean on = view.isEnabled();
            view.setBackgroundColor((int) ((on ? colors.containerColor : colors.disabledContainerColor) >>> 32));
            view.setTextColor((int) ((on ? colors.contentColor : colors.disabledContentColor) >>> 32));
        }
    }

    public static void textButton(Function0 onClick, ui.Modifier modifier, boolean enabled, style.Spec shape,
            ButtonColors colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Function3 content, ComposerImpl composer, int changed, int defaultMask) {
        Button view = show(onClick, enabled, content, composer, defaultMask);
        // Unlike material3, colors is ignored; the text colour comes only from the label's
        // captured Text colour.
        view.setBackgroundColor(0);
        if (composer.capturedColor() != graphics.Colors.unspecified) {
            view.setTextColor((int) (composer.capturedColor() >>> 32));
        }
    }

    /** A default {@code enabled} (bit 4 of the mask) means true, whatever the placeholder says. */
    private static Button show(Function0 onClick, boolean enabled, Function3 content, ComposerImpl composer,
            int defaultMask) {
        String label = composer.captureLabel(content);
        Button view = composer.emit(Button.class, Button::new);
        view.setAllCaps(false);
        view.setText(label);
        view.setEnabled((defaultMask & 4) != 0 || enabled);
        view.setOnClickListener(v -> onClick.invoke());
        return view;
    }
}
