// Stands in for Compose's FontWeightAdjustmentHelperApi31 (ui-text).
package font;

import android.content.Context;

public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    private FontWeightHelper() {
    }

    // API 31 and later only.
    public int getWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
