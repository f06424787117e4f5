// Stands in for Compose's fill modifier element.
package androidx.compose.foundation.layout;

public final class FillElement implements ui.Modifier {
}
