// Stands in for Compose's columnMeasurePolicy.
package layout;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Arrangement arrangement, ui.HorizontalAlignment alignment,
            runtime.ComposerImpl composer, int changed) {
        // This returns the same policy whatever the arrangement and alignment.
        return ColumnMeasurePolicy.instance;
    }
}
