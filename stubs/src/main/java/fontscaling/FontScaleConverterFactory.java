// Stands in for Compose's FontScaleConverterFactory (ui-unit fontscaling), backed by the platform tables.
package fontscaling;

import android.os.Build;

public final class FontScaleConverterFactory {
    private FontScaleConverterFactory() {
    }

    /** Null when scaling is linear: below SDK 34 (no platform tables) or a scale under 1.03. */
    public static FontScaleConverter forScale(float fontScale) {
        if (Build.VERSION.SDK_INT < 34 || !android.content.res.FontScaleConverter.isNonLinearFontScalingActive(fontScale)) {
            return null;
        }
        android.content.res.FontScaleConverter platform = android.content.res.FontScaleConverter.forScale(fontScale);
        if (platform == null) {
            return null;
        }
        return new FontScaleConverter() {
            @Override
            public float convertSpToDp(float sp) {
                return platform.convertSpToDp(sp);
            }
        };
    }
}
