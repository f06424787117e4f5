// Stands in for material3 OutlinedTextField: an EditText with the placeholder's text as hint.
package material;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

/**
 * Only value, onValueChange, enabled, singleLine and placeholder are used; label, icons, colors,
 * readOnly and isError are ignored.
 */
public final class OutlinedTextFieldKt {
    public static void outlinedTextField(String value, Function1 onValueChange, ui.Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            Object visualTransformation, keyboard.KeyboardOptions keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, style.Spec shape,
            TextFieldColors colors, ComposerImpl composer, int changed, int changed1, int defaultMask) {
        String hint = placeholder != null ? composer.captureText(placeholder) : null;
        TextFieldView view = composer.emit(TextFieldView.class, TextFieldView::new);
        view.setHint(hint);
        view.setSingleLine(singleLine);
        view.setEnabled(enabled);
        view.bind(value, onValueChange);
    }
}
