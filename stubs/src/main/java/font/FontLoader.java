// Stands in for Compose's AndroidFontLoader (ui-text).
package font;

import android.content.Context;

public final class FontLoader {
    public FontLoader(Context context) {
    }
}
