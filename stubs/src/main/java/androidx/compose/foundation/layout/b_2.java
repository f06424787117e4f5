// Stands in for Compose's size modifiers: fillMaxWidth (a), fillMaxSize (b), height, size, widthIn.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    public static ui.Modifier b(ui.Modifier modifier, float height) {
        return modifier;
    }

    public static ui.Modifier e(float size) {
        return ui.EmptyModifier.instance;
    }

    public static ui.Modifier h(ui.Modifier modifier, float min, float max, int defaultMask) {
        return modifier;
    }
}
