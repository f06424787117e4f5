// Stands in for Compose's DensityWithConverter (ui-unit).
package unit;

import fontscaling.FontScaleConverter;

/**
 * Lacks Compose's Density unit conversions.
 */
public final class DensityImpl {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityImpl(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
