// Stands in for Compose's size modifiers: fillMaxWidth, fillMaxSize, height, size, widthIn.
package androidx.compose.foundation.layout;

/**
 * Each size modifier returns its input or an empty modifier, so no size applies, unlike Compose.
 */
public final class SizeKt {
    public static final FillElement fillWholeMaxWidth = new FillElement();
    public static final FillElement fillWholeMaxSize = new FillElement();

    public static ui.Modifier height(ui.Modifier modifier, float height) {
        return modifier;
    }

    public static ui.Modifier size(float size) {
        return ui.EmptyModifier.instance;
    }

    public static ui.Modifier widthIn(ui.Modifier modifier, float min, float max, int defaultMask) {
        return modifier;
    }
}
