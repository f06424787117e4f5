// Stands in for Compose's AnnotatedString (ui-text): the plain text only.
package text;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
