// Stands in for Compose's padding modifiers.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static ui.Modifier d(ui.Modifier modifier, float all) {
        return modifier;
    }

    public static ui.Modifier e(ui.Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static ui.Modifier f(ui.Modifier modifier, float start, float top, float end, int defaultMask) {
        return modifier;
    }
}
