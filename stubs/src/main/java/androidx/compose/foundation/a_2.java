// Stands in for Compose's background modifier.
package androidx.compose.foundation;

public final class a_2 {
    public static ui.Modifier a(ui.Modifier modifier, long color, style.Spec shape) {
        return modifier;
    }
}
