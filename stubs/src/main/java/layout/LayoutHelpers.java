// Stands in for Compose's rememberScrollState and Spacer (gaps are not drawn here).
package layout;

import runtime.ComposerImpl;

public final class LayoutHelpers {
    public static ScrollState rememberScrollState(ComposerImpl composer) {
        return new ScrollState();
    }

    public static void spacer(ComposerImpl composer, ui.Modifier modifier) {
    }
}
