// Stands in for Compose's LinearFontScaleConverter (ui-unit).
package unit;

import fontscaling.FontScaleConverter;

/**
 * Compared by identity here, unlike Compose's data class, which compares fontScale.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }
}
