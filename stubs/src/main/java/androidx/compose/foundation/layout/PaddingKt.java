// Stands in for Compose's padding modifiers.
package androidx.compose.foundation.layout;

/**
 * Each padding returns the modifier unchanged, so no padding is added, unlike Compose.
 */
public final class PaddingKt {
    public static ui.Modifier padding(ui.Modifier modifier, float all) {
        return modifier;
    }

    public static ui.Modifier padding(ui.Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static ui.Modifier padding(ui.Modifier modifier, float start, float top, float end, int defaultMask) {
        return modifier;
    }
}
