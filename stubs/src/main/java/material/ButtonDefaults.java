// Stands in for material3 ButtonDefaults.
package material;

import runtime.ComposerImpl;

public final class ButtonDefaults {
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues();

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, ComposerImpl composer) {
        // Unspecified colours stay unspecified here, unlike material3.
        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
