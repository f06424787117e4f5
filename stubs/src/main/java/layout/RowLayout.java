// Stands in for Compose's rowMeasurePolicy.
package layout;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(Arrangement arrangement, ui.VerticalAlignment alignment,
            runtime.ComposerImpl composer, int changed) {
        // This returns the same policy whatever the arrangement and alignment.
        return RowMeasurePolicy.instance;
    }
}
