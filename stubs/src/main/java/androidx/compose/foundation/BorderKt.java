// Stands in for Compose's border modifier.
package androidx.compose.foundation;

public final class BorderKt {
    public static ui.Modifier border(ui.Modifier modifier, float width, long color) {
        return modifier;
    }
}
