// Stands in for Compose's TextUnitType (ui-unit).
package unit;

public final class TextUnitType {
    public TextUnitType(long type) {
    }
}
