// Stands in for Compose's background modifier.
package androidx.compose.foundation;

public final class BackgroundKt {
    public static ui.Modifier background(ui.Modifier modifier, long color, style.Spec shape) {
        return modifier;
    }
}
