// Stands in for Compose's TextFieldValue (ui-text input): text and packed TextRange selection.
package input;

import text.AnnotatedString;

public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.annotatedString = new AnnotatedString(text);
        this.selection = selection;
    }
}
