// Stands in for Compose's FontScaleConverter (ui-unit fontscaling).
package fontscaling;

public interface FontScaleConverter {
    float convertSpToDp(float sp);
}
