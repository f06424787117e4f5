// Stands in for Compose's LocalTextSelectionColors.
package selection;

/**
 * The two colors given here are dropped by this stub's TextSelectionColors, unlike Compose's
 * class, which keeps both.
 */
public final class SelectionLocals {
    public static final runtime.ProvidableCompositionLocal localTextSelectionColors = new runtime.ProvidableCompositionLocal(
            new TextSelectionColors(graphics.Graphics.color(0xFF4286F4L), graphics.Graphics.color(0x664286F4L)));
}
