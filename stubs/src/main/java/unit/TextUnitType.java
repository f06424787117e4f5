// Stands in for Compose's TextUnitType (ui-unit): the type bits of a packed TextUnit.
package unit;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }
}
