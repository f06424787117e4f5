// Stands in for Compose's row measure policy: a node given it lays its views side by side.
package layout;

public final class RowMeasurePolicy extends measure.MeasurePolicy {
    public static final RowMeasurePolicy instance = new RowMeasurePolicy();
}
