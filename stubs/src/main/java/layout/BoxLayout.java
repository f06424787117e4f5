// Stands in for Compose's Box measure policy.
package layout;

public final class BoxLayout {
    private static final measure.MeasurePolicy box = new measure.MeasurePolicy();

    public static measure.MeasurePolicy measurePolicy(ui.BoxAlignment alignment, boolean propagateMinConstraints) {
        return box;
    }
}
