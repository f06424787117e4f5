// Stands in for Compose's AndroidFontLoader (ui-text): holds the application context.
package font;

import android.content.Context;

public final class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
