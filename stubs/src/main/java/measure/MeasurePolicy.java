// Stands in for Compose's MeasurePolicy; Android's LinearLayout measures here.
package measure;

public class MeasurePolicy {
}
